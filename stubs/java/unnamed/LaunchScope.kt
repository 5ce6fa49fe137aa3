// Join: kotlinx.coroutines.CoroutineScope under the decompiled name LaunchScope.
package unnamed

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
