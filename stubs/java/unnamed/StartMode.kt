// Join: kotlinx.coroutines.CoroutineStart under the decompiled name StartMode.
package unnamed

typealias StartMode = kotlinx.coroutines.CoroutineStart
