// Join: kotlinx.coroutines.CoroutineScope under the decompiled name dy (its coroutineContext read as i()).
// Join: kotlinx.coroutines.CoroutineScope under the obfuscated name dy; i() is its coroutineContext getter as the decompiled callers name it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias dy = CoroutineScope

fun CoroutineScope.i(): CoroutineContext = coroutineContext
