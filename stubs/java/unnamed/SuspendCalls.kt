// Join: kotlinx.coroutines' suspend functions called with the caller's continuation, as the decompiled Kotlin frames call them
// (Java's view of them; Kotlin source cannot pass the continuation itself): Mutex.lock.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** Mutex.lock(owner) with the caller's continuation: Unit, or COROUTINE_SUSPENDED while it waits for the lock. */
fun Mutex.lock(owner: Any?, completion: Continuation<*>): Any? {
    val mutex = this
    val call: suspend () -> Unit = { mutex.lock(owner) }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
