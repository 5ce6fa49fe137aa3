// Join: kotlinx.coroutines.CoroutineScope under the decompiled name CoroutineScopeHandle.
package unnamed

typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
