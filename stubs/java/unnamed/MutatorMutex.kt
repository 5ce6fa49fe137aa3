// Stand-in for compose-foundation's MutatorMutex (the current mutator and the Mutex that runs one block at a time) and its
// Mutator (MutationEntry); claim is its tryMutate: a mutator of at least the running one's priority cancels it.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    @JvmField val current = AtomicReference<Any?>(null)
    @JvmField val lock = GuardLock()
    val currentMutation: AtomicReference<Any?> get() = current
    val mutex: Mutex get() = lock

    companion object {
        @JvmStatic
        fun claim(guard: MutatorMutex, mutator: MutationEntry) {
            while (true) {
                val old = guard.current.get() as MutationEntry?
                if (old != null && mutator.priority < old.priority) {
                    throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
                }
                if (guard.current.compareAndSet(old, mutator)) {
                    // A plain CancellationException; compose-foundation cancels with its
                    // MutationInterruptedException subclass.
                    old?.job?.cancel(java.util.concurrent.CancellationException("Mutation interrupted"))
                    return
                }
            }
        }
    }
}

open class MutationEntry(@JvmField val priority: MutatePriority, @JvmField val job: Job)

/** The guard's Mutex, locked and unlocked under the names acquire and release(owner). */
class GuardLock(private val mutex: Mutex = Mutex()) : Mutex by mutex {
    suspend fun acquire() = mutex.lock(null)
    fun release(owner: Any?) = mutex.unlock(owner)
}
