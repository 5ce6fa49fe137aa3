// Stand-in for what the body of compose-runtime's collectAsState (StartJobLambda) works on: the flow (read as scope) and
// the produced state its values go to, with the collector (StateCollectLambda, decompiled there as ActionLambda) and the
// withContext block (WithContextContinuation) that do it.
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateCollectAction(val scope: Flow<Any?>, val state: MutableState<Any?>) {
    /** Collects the flow into the state, with the caller's continuation. */
    fun execute(continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { scope.collect(StateCollectLambda(0, null, this)) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The collector that writes each value into the action's state. */
fun StateCollectLambda(kind: Int, completion: Continuation<Any?>?, action: StateCollectAction): FlowCollector<Any?> =
    FlowCollector { action.state.value = it }

/** The block run under withContext: collects the action's flow into its state. */
fun WithContextContinuation(action: StateCollectAction, completion: Continuation<Any?>?, mode: Int): suspend CoroutineScope.() -> Unit = {
    action.scope.collect(StateCollectLambda(0, null, action))
}

object ScopeUtils {
    /** flow.collect(collector), with the caller's continuation. */
    @JvmStatic fun withScope(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { flow.collect(collector) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
