// Stand-in for the private read side of DataStore's DataStoreImpl as its init and read lambdas (InitDataStoreLambda,
// TryLockReadLambda) reach it: DataStoreReadSide (the store: readDataOrHandleCorruption, readDataFromFileOrDefault,
// writeData, and its coordinator, whose version is read without suspending or as a suspend call), InitTaskHolder
// (InitDataStore's pending init tasks) and CacheUpdateScope (the InitializerApi the init tasks update the data through). The
// app's store is the served DataStoreImpl, which runs its own lambdas, so nothing implements DataStoreReadSide here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import androidx.datastore.core.InitializerApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

interface VersionCoordinator {
    /** The version, read without suspending. */
    fun version(): Int

    /** getVersion(): the version, or the suspend marker. */
    fun getVersion(): Any?
}

interface DataStoreReadSide {
    /** readDataOrHandleCorruption: the data as a State (Data, or ReadException when the read failed). */
    fun readDataOrHandleCorruption(hasWriteFileLock: Boolean, continuation: Continuation<Any?>): Any?

    fun readDataFromFileOrDefault(continuation: Continuation<Any?>): Any?

    /** writeData(newData, updateCache): the new version. */
    fun writeData(value: Any?, updateCache: Boolean, continuation: Continuation<Any?>): Any?

    fun coordinator(): VersionCoordinator
}

class InitTaskHolder(@JvmField var initTasks: List<Any?>?)

class CacheUpdateScope(
    @JvmField val lock: Mutex, @JvmField val done: Ref.BooleanRef, @JvmField val current: Ref.ObjectRef<Any?>, @JvmField val owner: DataStoreReadSide,
) : InitializerApi<Any?> {
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = lock.withLock {
        check(!done.element) { "InitializerApi.updateData should not be called after initialization is complete." }
        val newData = transform(current.element)
        if (newData != current.element) {
            suspendCoroutineUninterceptedOrReturn<Any?> { owner.writeData(newData, false, it) }
            current.element = newData
        }
        current.element
    }
}
