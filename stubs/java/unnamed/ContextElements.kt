// Join: kotlinx-coroutines' UndispatchedContextCollector pieces (internal there) under the decompiled names: threadContextElements
// (ContextElements.count), withContextUndispatched (ContextElements.emitInContext) and its emitRef lambda (EmitLambda).
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

typealias EmitLambda = suspend (Any?) -> Unit

/** The emitRef of UndispatchedContextCollector: emits the value downstream. */
fun EmitLambda(downstream: FlowCollector<Any?>, completion: Continuation<Any?>?): EmitLambda = { downstream.emit(it) }

object ContextElements {
    /** The thread context elements of the context, counted once when the collector is made. */
    @JvmStatic fun count(context: CoroutineContext): Any = threadContextElements(context)

    /** Runs block(value) in the context without dispatching, its thread context elements set up for the call. */
    suspend fun emitInContext(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitLambda) {
        withContextUndispatched(context, value, countOrElement!!, block)
    }
}
