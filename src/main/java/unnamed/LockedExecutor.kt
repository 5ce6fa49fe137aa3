package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedExecutor(name: String) {
    private val mutex = Mutex()

    private val semaphore = PermitCounter(4)

    val dispatcher = QueueDispatcher(6, DispatchQueue(2, null, 2))

    val availablePermits: Int? get() = semaphore.count.get()

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock {
        block()
    }

    // Runs the block whether or not the lock was free; the block is told if it holds the lock
    suspend fun <T> withPermit(block: suspend (Boolean) -> T): T {
        // tryLock never suspends, so a busy lock lets the block run at once with false.
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            // Unlock only a lock this call took, or another holder's lock would be released.
            if (acquired) mutex.unlock()
        }
    }
}
