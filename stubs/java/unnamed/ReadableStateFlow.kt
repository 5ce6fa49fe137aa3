// Join: kotlinx.coroutines.flow.StateFlow under the decompiled name ReadableStateFlow.
package unnamed

import kotlinx.coroutines.flow.StateFlow

typealias ReadableStateFlow = StateFlow<Any?>
