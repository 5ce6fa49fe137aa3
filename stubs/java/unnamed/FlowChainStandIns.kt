// Stand-in for kotlinx-coroutines flow internals (onCompletion's invokeSafely and ThrowingCollector as CompletionHelpers and
// ErrorDetail, combine's nullArrayFactory and transform as ArrayFactories and CombineTransform), paging (ItemBatch, Candidate,
// FlowProducer with its safe collect produce and ProducerState, TransformingFlowHelper, PagerFlow, Unit2 = Job) and DataStore's states (DataState, InitialState, ClosedState).
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

object CompletionHelpers {
    /** Runs the completion action; a failure of the action is added to the cause it was given, then thrown. */
    fun invokeSafely(collector: FlowCollector<Any?>, action: (Any?, Any?) -> Any?, cause: Throwable?) {
        try {
            action.invoke(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) cause.addSuppressed(e)
            throw e
        }
    }
}

/** The collector handed to a completion action after a failure: emitting rethrows the failure. */
class ErrorDetail(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}

object ArrayFactories {
    /** No array of its own: combine keeps the latest values in its array. */
    @JvmField val nullArray: Function0<Array<Any?>?> = { null }
}

/** combine's transform: mode 1 emits transform(values), mode 2 hands the collector and values to transform (combineTransform). */
@Suppress("UNCHECKED_CAST")
internal class CombineTransform(completion: Continuation<Any?>?, @JvmField val transform: SuspendLambda, @JvmField val mode: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> {
    override fun invoke(collector: Any?, values: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            val out = collector as FlowCollector<Any?>
            if (mode == 1) {
                val f = transform as Function2<Any?, Continuation<Any?>, Any?>
                out.emit(suspendCoroutineUninterceptedOrReturn<Any?> { f.invoke(values, it) })
            } else {
                val f = transform as Function3<Any?, Any?, Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { f.invoke(out, values, it) }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

typealias Unit2 = Job

class ItemBatch(@JvmField val items: List<Any?>)
class Candidate

/** A channel flow running block on its producer scope, cancelled with job. */
@Suppress("UNCHECKED_CAST")
class FlowProducer(@JvmField val block: Any?, @JvmField val job: Unit2) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        channelFlow<Any?> {
            val handle = job.invokeOnCompletion { cancel() }
            try {
                val f = block as Function2<Any?, Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { f.invoke(this, it) }
            } finally {
                handle.dispose()
            }
        }.collect(collector)
    }

    /**
     * AbstractFlow.collect on an explicit frame (FlowCollectContinuation): the collector wrapped in a ProducerState while this flow
     * emits to it, released when the flow completes or fails.
     */
    fun produce(collector: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is FlowCollectContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.also { it.label -= Int.MIN_VALUE }
        } else {
            FlowCollectContinuation(this, continuation)
        }
        val state: ProducerState
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(frame.result)
                state = ProducerState(collector as FlowCollector<Any?>)
                frame.collectorState = state
                frame.label = 1
                try {
                    val outcome = suspend { collect(state) }.startCoroutineUninterceptedOrReturn(frame)
                    if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    state.release()
                    throw e
                }
            }
            1 -> {
                state = frame.collectorState!!
                try {
                    ResultUtils.throwOnFailure(frame.result)
                } catch (e: Throwable) {
                    state.release()
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        state.release()
        return Unit
    }
}

/** kotlinx-coroutines' SafeCollector as FlowProducer.produce wraps the downstream: emits pass through until it is released. */
class ProducerState(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    @Volatile private var released = false

    /**
     * Unlike SafeCollector, no check that each emit comes from the collecting coroutine's context.
     */
    override suspend fun emit(value: Any?) {
        check(!released) { "Flow invariant is violated: emission after the flow completed" }
        downstream.emit(value)
    }

    fun release() {
        released = true
    }
}

/** Paging's completion action over the loader (not reached by any job). */
class TransformingFlowHelper(@JvmField val loader: PagingLoader, completion: Continuation<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, cause: Any?): Any? = Unit
}

/** Paging's PagingData: the page event flow with its ui and hint receivers and the cached first event. */
class PagerFlow(@JvmField val flow: Any?, @JvmField val receiver: Any?, @JvmField val hints: Any?, @JvmField val cachedEvent: Any?)

class DataState(@JvmField val value: Any?)
class InitialState
class ClosedState
