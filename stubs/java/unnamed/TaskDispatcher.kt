// Join: kotlinx.coroutines.CoroutineDispatcher under the decompiled name TaskDispatcher.
package unnamed

typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher
