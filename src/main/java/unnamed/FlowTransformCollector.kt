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
    val fLambda: Any?,
    val fJob: Any?,
    val fButtonWrapper: Any?,
    val fClassId: Int
) : FlowCollector<Any?> {

    /**
     * Class id 8 routes emit to emitInContext, with the holder's element count captured at
     * construction.
     */
    constructor(button: FlowCollector<Any?>, styleManager: CoroutineContext) : this(
        styleManager,
        ContextElements.count(styleManager),
        EmitLambda(button, null),
        8
    )

    /**
     * Argument order is reshuffled so the filter lands in fJob and the context in fLambda, as
     * branch 2 expects.
     */
    constructor(filter: DistinctFlowImpl, ref: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) : this(ref, filter, downstream, 2)

    override suspend fun emit(value: Any?) {
        when(fClassId) {
            0 -> {
                val jobC = fLambda as Ref.ObjectRef<Any?>
                // Cancel the job of the previous value and wait for it before starting a new one
                (jobC.element as Job?)?.apply {
                    cancel(ChildCancelledException())
                    join()
                }
                val observerScope = fJob as CoroutineScope
                // UNDISPATCHED starts the block at once in this frame, up to its first suspension.
                jobC.element = observerScope.launch(
                    EmptyCoroutineContext,
                    CoroutineStart.UNDISPATCHED,
                    LaunchedBlock(fButtonWrapper as (Any?, Any?) -> Any?, value, observerScope, null, 1)
                )
            }
            1 -> {
                val c = value as Boolean
                val oU = fJob as StatePair
                val uDI = fLambda as MutableState<Any?>
                // When the flag is false the lazy function is never evaluated and the result is
                // false.
                uDI.value = (
                    if (c) ((fButtonWrapper as Lazy<*>).value as (Any?, Any?) -> Any?)(
                        oU.source.current(),
                        oU.target.value
                    ) as Boolean else false
                )
            }
            2 -> {
                val uDI = fButtonWrapper as FlowCollector<Any?>
                val oU = fJob as DistinctFlowImpl
                val special = fLambda as Ref.ObjectRef<Any?>
                val mappedWrapper = oU.keySelector.invoke(value)

                // Emit only when the key differs from the previous one
                if (special.element === NULL || !(oU.areEquivalent(special.element, mappedWrapper) as Boolean)) {
                    special.element = mappedWrapper
                    uDI.emit(value)
                }
            }
            3 -> {
                // The first value seeds the accumulator, later ones are folded into it
                val field = fLambda as Ref.ObjectRef<Any?>
                field.apply {
                    // EMPTY marks a missing accumulator; without this check the first value would
                    // be folded into the marker.
                    element = if (element !== SpringFactory.EMPTY)
                        (fJob as suspend (Any?, Any?) -> Any?)(element, value)
                    else value
                }
                val button = fButtonWrapper as FlowCollector<Any?>
                button.emit(field.element)
            }
            4 -> {
                val styleManager = fLambda as Ref.ObjectRef<Any?>
                val mappingEntry = fJob as suspend (Any?, Any?) -> Any?
                styleManager.apply {
                    // Unlike the branch above, the stored value is always passed to accumulate, so
                    // the accumulator must already hold a starting value.
                    element = mappingEntry(element, value)
                }
                val transformingCollector = fButtonWrapper as FlowCollector<Any?>
                transformingCollector.emit(styleManager.element)
            }
            5 -> {
                // Values are dropped while the predicate holds, everything after the first miss passes
                val downstream = fJob as FlowCollector<Any?>
                val selectedButton = fLambda as Ref.BooleanRef
                // Once passed is set it stays set, so the predicate is not called again for later
                // values.
                if (selectedButton.element) {
                    downstream.emit(value)
                } else {
                    val accumulator = (fButtonWrapper as suspend (Any?) -> Any?)(value) as Boolean
                    if (!accumulator) {
                        selectedButton.element = true
                        downstream.emit(value)
                    }
                }
            }
            6 -> {
                val uDI = fLambda as IntRef
                val oU = fJob as FlowCollector<Any?>
                uDI.apply {
                    val interval = 1
                    // The counter is kept on the shared holder, so it runs across every emission;
                    // from the interval on, emitAbort is used instead of a plain emit.
                    val count = ++this.value
                    if (count < interval) {
                        oU.emit(value)
                    } else {
                        FlowLimits.emitAbort(oU, value, fButtonWrapper)
                    }
                }
            }
            7 -> {
                val value1 = (value as Number).toFloat()
                val springController = fButtonWrapper as Ref.ObjectRef<Any?>
                // Only a changed value moves the animation, so repeated equal values start no new
                // animation.
                if (value1 != (springController.element as Number).toFloat()) {
                    springController.element = value1
                    val buttonState = fLambda as ButtonStateHolder
                    val animation = (fJob as ScaleAnimationHolder).animation as AnimatedFloat
                    if (buttonState.activeState.value as Boolean) {
                        // With value1 at 0 the target is 0.00125/0.025 + 0.95 = 1.0; at 1 it is
                        // about 0.9512, so larger values approach but never drop below 0.95.
                        animation.moveTo(0.0012500006f / (value1 + 0.025000006f) + 0.95f)
                    } else {
                        animation.animateTo(1.0f)
                    }
                }
            }
            else -> ContextElements.emitInContext(fLambda as CoroutineContext, value, fJob, fButtonWrapper as EmitLambda)
        }
    }
}
