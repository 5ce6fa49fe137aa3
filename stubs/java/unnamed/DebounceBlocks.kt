// Stand-ins for the merged suspend lambdas ProducerBlock (kind 23), TimeoutEmitBlock (6) and IndexedTaskBlock (7) as DebounceCollector
// builds them: debounce's producer, its onTimeout block and its onReceiveCatching block (kotlinx-coroutines' debounceInternal).
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL

private fun unboxNull(value: Any?): Any? = if (value === NULL) null else value

/** Sends every upstream value to the producer's channel, null as the NULL symbol. */
fun ProducerBlock(kind: Int, completion: Continuation<Any?>?, upstream: Flow<Any?>): suspend ProducerScope<Any?>.() -> Unit = {
    upstream.collect { value -> send(value ?: NULL) }
}

/** The timeout passed: emits the pending value and clears it. */
fun TimeoutEmitBlock(downstream: FlowCollector<Any?>?, lastValue: Ref.ObjectRef<Any?>, completion: Continuation<Any?>?, kind: Int): suspend () -> Unit = {
    downstream!!.emit(unboxNull(lastValue.element))
    lastValue.element = null
}

/** A received element becomes the pending value; on close the pending value is emitted and DONE ends the loop; a failure is thrown. */
fun IndexedTaskBlock(lastValue: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>?, completion: Continuation<Any?>?, kind: Int): suspend (ChannelResult<Any?>) -> Unit = { value ->
    value
        .onSuccess { lastValue.element = it }
        .onFailure {
            it?.let { throw it }
            if (lastValue.element != null) downstream!!.emit(unboxNull(lastValue.element))
            lastValue.element = DONE
        }
}
