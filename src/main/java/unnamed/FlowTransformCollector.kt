@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

class FlowTransformCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Class id 8 routes emit to emitInContext, with the holder's element count captured at
     * construction.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ContextElements.count(context),
        EmitLambda(downstream, null),
        8
    )

    /**
     * Argument order is reshuffled so the filter lands in second and the previous-key ref in first,
     * as branch 2 expects.
     */
    constructor(filter: DistinctFlowImpl, ref: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) : this(ref, filter, downstream, 2)

    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                val previousJob = first as Ref.ObjectRef<Any?>
                // Cancel the job of the previous value and wait for it before starting a new one
                (previousJob.element as Job?)?.apply {
                    cancel(ChildCancelledException())
                    join()
                }
                val scope = second as CoroutineScope
                // UNDISPATCHED starts the block at once in this frame, up to its first suspension.
                previousJob.element = scope.launch(
                    EmptyCoroutineContext,
                    CoroutineStart.UNDISPATCHED,
                    LaunchedBlock(third as (Any?, Any?) -> Any?, value, scope, null, 1)
                )
            }
            1 -> {
                val enabled = value as Boolean
                val pair = second as StatePair
                val resultState = first as MutableState<Any?>
                // When the flag is false the lazy function is never evaluated and the result is
                // false.
                resultState.value = (
                    if (enabled) ((third as Lazy<*>).value as (Any?, Any?) -> Any?)(
                        pair.source.current(),
                        pair.target.value
                    ) as Boolean else false
                )
            }
            2 -> {
                val downstream = third as FlowCollector<Any?>
                val distinctFlow = second as DistinctFlowImpl
                val previousKey = first as Ref.ObjectRef<Any?>
                val key = distinctFlow.keySelector.invoke(value)

                // Emit only when the key differs from the previous one
                if (previousKey.element === NULL || !(distinctFlow.areEquivalent(previousKey.element, key) as Boolean)) {
                    previousKey.element = key
                    downstream.emit(value)
                }
            }
            3 -> {
                // The first value seeds the accumulator, later ones are folded into it
                val accumulator = first as Ref.ObjectRef<Any?>
                accumulator.apply {
                    // EMPTY marks a missing accumulator; without this check the first value would
                    // be folded into the marker.
                    element = if (element !== SpringFactory.EMPTY)
                        (second as suspend (Any?, Any?) -> Any?)(element, value)
                    else value
                }
                val downstream = third as FlowCollector<Any?>
                downstream.emit(accumulator.element)
            }
            4 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                val operation = second as suspend (Any?, Any?) -> Any?
                accumulator.apply {
                    // Unlike the branch above, the stored value is always passed to accumulate, so
                    // the accumulator must already hold a starting value.
                    element = operation(element, value)
                }
                val downstream = third as FlowCollector<Any?>
                downstream.emit(accumulator.element)
            }
            5 -> {
                // Values are dropped while the predicate holds, everything after the first miss passes
                val downstream = second as FlowCollector<Any?>
                val passed = first as Ref.BooleanRef
                // Once passed is set it stays set, so the predicate is not called again for later
                // values.
                if (passed.element) {
                    downstream.emit(value)
                } else {
                    val matches = (third as suspend (Any?) -> Any?)(value) as Boolean
                    if (!matches) {
                        passed.element = true
                        downstream.emit(value)
                    }
                }
            }
            6 -> {
                val counter = first as IntRef
                val downstream = second as FlowCollector<Any?>
                counter.apply {
                    val interval = 1
                    // The counter is kept on the shared holder, so it runs across every emission;
                    // from the interval on, emitAbort is used instead of a plain emit.
                    val count = ++this.element
                    if (count < interval) {
                        downstream.emit(value)
                    } else {
                        FlowLimits.emitAbort(downstream, value, third)
                    }
                }
            }
            7 -> {
                val newValue = (value as Number).toFloat()
                val lastValue = third as Ref.ObjectRef<Any?>
                // Only a changed value moves the animation, so repeated equal values start no new
                // animation.
                if (newValue != (lastValue.element as Number).toFloat()) {
                    lastValue.element = newValue
                    val buttonState = first as ButtonStateHolder
                    val animation = (second as ScaleAnimationHolder).animation as AnimatedFloat
                    if (buttonState.activeState.value as Boolean) {
                        // With newValue at 0 the target is 0.00125/0.025 + 0.95 = 1.0; at 1 it is
                        // about 0.9512, so larger values approach but never drop below 0.95.
                        animation.moveTo(0.0012500006f / (newValue + 0.025000006f) + 0.95f)
                    } else {
                        animation.animateTo(1.0f)
                    }
                }
            }
            else -> ContextElements.emitInContext(first as CoroutineContext, value, second, third as EmitLambda)
        }
    }
}
