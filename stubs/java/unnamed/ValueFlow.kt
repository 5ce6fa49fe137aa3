// Join: kotlinx.coroutines.flow.Flow under the decompiled name ValueFlow.
package unnamed

import kotlinx.coroutines.flow.Flow

typealias ValueFlow = Flow<Any?>
