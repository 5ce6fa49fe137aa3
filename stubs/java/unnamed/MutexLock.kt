// Join: kotlinx.coroutines.sync.Mutex under the decompiled name MutexLock.
package unnamed

typealias MutexLock = kotlinx.coroutines.sync.Mutex
