// Join: kotlinx.coroutines.CoroutineScope under the decompiled name TaskScope.
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias TaskScope = CoroutineScope
