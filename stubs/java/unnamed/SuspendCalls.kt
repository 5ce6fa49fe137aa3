// Join: kotlinx.coroutines' suspend functions called with the caller's continuation, as the decompiled Kotlin frames call them
// (Java's view of them; Kotlin source cannot pass the continuation itself): Mutex.lock, combineInternal.
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.sync.Mutex

/** Mutex.lock(owner) with the caller's continuation: Unit, or COROUTINE_SUSPENDED while it waits for the lock. */
fun Mutex.lock(owner: Any?, completion: Continuation<*>): Any? {
    val mutex = this
    val call: suspend () -> Unit = { mutex.lock(owner) }
    @Suppress("UNCHECKED_CAST")
    return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** combineInternal(flows, arrayFactory, transform) into this collector with the caller's continuation; transform is a suspend
 *  FlowCollector.(Array) -> Unit as Java sees it (FlowCollector, values, continuation). */
@Suppress("UNCHECKED_CAST")
fun FlowCollector<Any?>.combineInternal(flows: Array<out Flow<Any?>>, arrayFactory: () -> Array<Any?>?, transform: Function3<*, *, *, *>,
        completion: Continuation<*>): Any? {
    val collector = this
    val call: suspend () -> Unit = {
        collector.combineInternal(flows, arrayFactory, transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit)
    }
    return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
