/*
 * Suspend lambda, resumed by label, that reads the store's data with corruption handling, then
 * runs each pending init task against a CacheUpdateScope built from a mutex, a done flag and a
 * shared value ref. After the tasks it drops them from the holder, sets the done flag while
 * holding the mutex, and builds the returned Data from the ref's final value, its hash and the
 * coordinator's version. Because locals do not survive a suspension, the spill fields and the
 * saved iterator carry them between steps, and what each spill slot holds changes with the label.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import androidx.datastore.core.Data
import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

/**
 * Runs the pending init tasks against freshly loaded cache data, marks the update done under a
 * mutex, then returns the result's hash, the current version and the result value.
 */
class InitDataStoreLambda(
    val dataStore: DataStoreReadSide,
    val stateHolder: InitTaskHolder,
    continuation: Continuation<Any?>?
) : SuspendLambdaBase(1, continuation), (Any?) -> Any? {
    /**
     * The slots are positional: at label 1 they hold mutex, done flag and the value ref twice; at
     * 2 the fourth holds the scope; at 3 the first three hold done flag, ref and mutex; at 4 the
     * first holds the final value.
     */
    var spilledFirst: Any? = null
    var spilledSecond: Serializable? = null
    var spilledThird: Any? = null
    var spilledFourth: Any? = null
    /**
     * Saved so init task iteration resumes after the task that suspended rather than starting
     * again.
     */
    var initTaskIterator: Iterator<*>? = null
    /**
     * Hash of the final value, kept across the version lookup.
     */
    var resultHash = 0
    /**
     * 0 start, 1 after the data read, 2 inside an init task, 3 waiting for the mutex, 4 waiting
     * for the version.
     */
    var label = 0

    /**
     * Each call builds a new instance, so every invocation starts from label 0.
     */
    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<Any?>?
        return InitDataStoreLambda(dataStore, stateHolder, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val holder = stateHolder
        val store = dataStore
        val suspended: Any = COROUTINE_SUSPENDED
        val step = label
        lateinit var mutex: Mutex
        lateinit var doneFlag: Ref.BooleanRef
        lateinit var resultRef: Ref.ObjectRef<Any?>
        lateinit var loadedRef: Ref.ObjectRef<Any?>
        lateinit var scope: CacheUpdateScope
        var iterator: Iterator<*>? = null
        var hash = 0
        var value: Any? = null
        // Restores the locals saved before the last suspension
        when (step) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                mutex = Mutex()
                doneFlag = Ref.BooleanRef()
                loadedRef = Ref.ObjectRef<Any?>()
                spilledFirst = mutex
                spilledSecond = doneFlag
                spilledThird = loadedRef
                // Both slots hold the same ref, so after a resume at label 1 resultRef and
                // loadedRef are still one object.
                spilledFourth = loadedRef
                label = 1
                // The read Data arrives either here or as the result at label 1.
                outcome = store.readDataOrHandleCorruption(true, this)
                if (outcome === suspended) {
                    return suspended
                }
                // resultRef is loadedRef under a second name; whatever the ref holds after the
                // init tasks is what gets hashed and returned.
                resultRef = loadedRef
            }
            1 -> {
                loadedRef = spilledFourth as Ref.ObjectRef<Any?>
                resultRef = spilledThird as Ref.ObjectRef<Any?>
                doneFlag = spilledSecond as Ref.BooleanRef
                mutex = spilledFirst as Mutex
                ResultUtils.throwOnFailure(outcome)
            }
            2 -> {
                iterator = initTaskIterator
                scope = spilledFourth as CacheUpdateScope
                resultRef = spilledThird as Ref.ObjectRef<Any?>
                doneFlag = spilledSecond as Ref.BooleanRef
                mutex = spilledFirst as Mutex
                ResultUtils.throwOnFailure(outcome)
            }
            3 -> {
                mutex = spilledThird as Mutex
                resultRef = spilledSecond as Ref.ObjectRef<Any?>
                doneFlag = spilledFirst as Ref.BooleanRef
                ResultUtils.throwOnFailure(outcome)
            }
            4 -> {
                hash = resultHash
                value = spilledFirst
                ResultUtils.throwOnFailure(outcome)
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step <= 1) {
            // Seeds the shared ref with the freshly read value before any task sees the scope.
            loadedRef.element = (outcome as Data<*>).value
            scope = CacheUpdateScope(mutex, doneFlag, resultRef, store)
            // A null task list leaves the iterator null, so no task runs but the list is still
            // cleared and the done flag still set.
            val tasks = holder.initTasks as List<*>?
            if (tasks != null) {
                iterator = tasks.iterator()
            }
        }
        if (step <= 2) {
            val pending = iterator
            if (pending != null) {
                while (pending.hasNext()) {
                    val task = pending.next() as (Any?, Any?) -> Any?
                    spilledFirst = mutex
                    spilledSecond = doneFlag
                    spilledThird = resultRef
                    spilledFourth = scope
                    // A resume at label 2 continues this same loop from the next task.
                    initTaskIterator = pending
                    label = 2
                    if (task.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Cleared only after every init task has run, so a failure partway through leaves the
            // remaining ones pending.
            holder.initTasks = null
            spilledFirst = doneFlag
            spilledSecond = resultRef
            spilledThird = mutex
            spilledFourth = null
            initTaskIterator = null
            label = 3
            // Waits here while another holder has the mutex locked.
            if (mutex.lock(null, this) === suspended) {
                return suspended
            }
        }
        if (step <= 3) {
            try {
                doneFlag.element = true
            } finally {
                // Unlocks even if setting the flag throws, so the mutex is not left held.
                mutex.unlock(null)
            }
            value = resultRef.element
            // A null value hashes to 0.
            hash = if (value != null) value.hashCode() else 0
            val coordinator = store.coordinator()
            spilledFirst = value
            spilledSecond = null
            spilledThird = null
            resultHash = hash
            label = 4
            val version = coordinator.getVersion()
            if (version === suspended) {
                return suspended
            }
            outcome = version
        }
        // For example, a value whose hashCode is 42 with version 3 gives Data(value, 42, 3).
        val total = (outcome as Number).toInt()
        return Data(value, hash, total)
    }
}
