// Stand-in for the merged suspend lambda LaunchedBlock as FlowTransformCollector builds it: the block mapLatest/collectLatest
// (kotlinx-coroutines' ChannelFlowTransformLatest) launches for each value, running the transform on that value.
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the transform (a suspend (value) -> Any? seen as Function2) on the value, in the launched coroutine. */
fun LaunchedBlock(transform: (Any?, Any?) -> Any?, value: Any?, scope: CoroutineScope, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    (transform as suspend (Any?) -> Any?)(value)
}
