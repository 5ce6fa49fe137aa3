// Stand-in for compose-foundation's MutatorMutex as DictionarySyncJob's runPrioritized/runRegistered use it (the current mutator, the Mutex that runs one block at a time), and a join of kotlinx's ChannelIterator (ChangeWaiter: await = hasNext, reset = next).
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex

class PriorityMutation(priority: MutatePriority, job: Job) : MutationEntry(priority, job)

class MutationQueue {
    @JvmField val current = AtomicReference<PriorityMutation?>(null)
    @JvmField val runner = Mutex()
}

class PriorityRequest(priority: MutatePriority, job: Job) : MutationEntry(priority, job)

class RequestQueue {
    @JvmField val current = AtomicReference<PriorityRequest?>(null)
    @JvmField val runner = Mutex()

    /** tryMutate's claim: a request of at least the current one's priority cancels it; a lower one fails. */
    fun register(request: PriorityRequest) {
        while (true) {
            val old = current.get()
            if (old != null && request.priority < old.priority) {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, request)) {
                // MutatorMutex cancels the old job with its own MutationInterruptedException; this
                // stub uses a plain CancellationException with the same message.
                old?.job?.cancel(java.util.concurrent.CancellationException("Mutation interrupted"))
                return
            }
        }
    }
}

class ChangeWaiter(channel: ReceiveChannel<Any?>) {
    private val iterator = channel.iterator()

    suspend fun await(): Boolean = iterator.hasNext()

    fun reset(): Any? = iterator.next()
}
