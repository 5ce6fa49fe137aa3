// Join: kotlinx.coroutines.CoroutineScope under the decompiled name dy (its coroutineContext read as i()).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias dy = CoroutineScope

fun CoroutineScope.i(): CoroutineContext = coroutineContext
