/*
 * A Flow whose collect behaviour is chosen by caseId, with delegate and payload cast to the type
 * each case expects; a mismatched pairing throws ClassCastException. Case 0 collects the delegate
 * flow and then runs payload as a completion action. Cases 1 and 2 combine an array of flows
 * through combineInternal and differ only in the tag passed to CombineTransform. Every other
 * caseId collects delegate through a ProducerStep built from payload.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class TaggedSuspendWrapper(
    val caseId: Int,
    val delegate: Any?,
    val payload: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {
            0 -> {
                // On a normal finish the action receives a SafeCollector and a null cause; on a
                // failure it is handed, together with the error, to
                // CompletionHelpers.invokeSafely.
                val action = payload as (Any?, Any?) -> Any?
                try {
                    (delegate as Flow<Any?>).collect(collector)
                } catch (e: Throwable) {
                    // Report the failure to the completion action, then propagate it.
                    CompletionHelpers.invokeSafely(ErrorDetail(e), action, e)
                    // The completion action runs before the rethrow, so the caller still sees the
                    // original error.
                    throw e
                }
                // The SafeCollector is built with the current coroutine context, so anything the
                // action emits is checked against the collecting context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    action.invoke(safeCollector, null)
                } finally {
                    // Released in finally so the collector is cleaned up even when the completion
                    // action throws.
                    safeCollector.releaseIntercepted()
                }
            }
            1 -> {
                val flows = delegate as Array<Flow<Any?>>
                // combineInternal either returns its result directly or returns
                // COROUTINE_SUSPENDED and resumes the continuation later.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    collector.combineInternal(
                        flows, ArrayFactories.nullArray,
                        CombineTransform(null, payload as SuspendLambda, 1),
                        continuation,
                    )
                }
            }
            2 -> {
                val flows = delegate as Array<Flow<Any?>>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    collector.combineInternal(
                        flows, ArrayFactories.nullArray,
                        CombineTransform(null, payload as SuspendLambda, 2),
                        continuation,
                    )
                }
            }
            else -> {
                // ProducerStep wraps the downstream collector, so each value from delegate passes
                // through it.
                val step = ProducerStep(4, collector, payload as DictionaryManager)
                (delegate as Flow<Any?>).collect(step)
            }
        }
    }
}
