/*
 * Bundles seven suspend bodies behind one class: invoke picks one by caseIndex and casts the
 * untyped constructor values, and sometimes its receiver, to the types that body needs. The Long
 * given at construction means something different per case: a press position, the input to a
 * scroll computation, a pointer position or a packed selection. Cases 4 and the fallback keep the
 * current press in a holder, so an earlier press is cancelled before a new one is stored. A
 * caseIndex paired with the wrong arguments fails with ClassCastException at the first cast.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Job

class ClassifierCoroutine(private val caseIndex: Int, private val startTime: Long, private var session: Any?, private val arg0: Any?, private val arg1: Any?) {

    suspend fun invoke(receiver: Any?) {
        // Any caseIndex other than 0 to 5, negative values included, runs the else branch; only
        // cases 1 and 2 read the receiver.
        when (caseIndex) {
            0 -> {
                val interactionSource = arg1 as MutableInteractionSource
                val job = arg0 as Job
                // The PressInteractionPress is only emitted after the joined job completes, so it always
                // follows that job's work.
                job.join()
                // Press and release are emitted back to back, so collectors see a complete press
                // with nothing in between.
                val press = PressInteractionPress(startTime)
                interactionSource.emit(press)
                val release = PressInteractionRelease(press)
                interactionSource.emit(release)
            }
            1 -> {
                val request = arg0 as ClassifierRequest
                val sequence = arg1 as CharSequence
                val classifier = receiver as TextClassifier
                // Delegates the whole job, so the receiver here must be a TextClassifier.
                ClassifierRequest.run(request, sequence, startTime, classifier)
            }
            2 -> {
                val scrollLogic = arg0 as ScrollLogic
                val session = receiver as ScrollSession
                val target = scrollLogic.getValue(startTime)
                val offset = arg1 as AccumulatedOffset
                // The float animation starts at 0 and runs to the target derived from the Long;
                // each step goes to ScrollStepCallback, together with the offset accumulator and
                // the session.
                Animations.animateFloat(0.0f, target, 0.0f, SpringFactory.spring(0.0f, 0.0f, null, 7), ScrollStepCallback(offset, scrollLogic, session, 8))
            }
            3 -> {
                // The handler comes from the constructor's session field, not the receiver;
                // dispatch of the TapEvent happens whether or not a handler is set.
                val pressHandler = (session as GestureHandlers).pressHandler
                if (pressHandler != null) {
                    pressHandler.invoke(PointerPosition(startTime))
                }
                val dispatcher = arg0 as TapDispatcher
                val event = arg1 as TapEvent
                dispatcher.dispatch(event)
            }
            4 -> {
                val interactionSource = arg1 as MutableInteractionSource?
                val pressState = arg0 as MutableState<Any?>
                val value = pressState.value as PressInteractionPress?
                if (value != null) {
                    // Any previous press still held is cancelled and cleared before the new one is
                    // emitted and stored, so at most one PressInteractionPress is held at a time.
                    val cancel = PressInteractionCancel(value)
                    if (interactionSource != null) {
                        interactionSource.emit(cancel)
                    }
                    pressState.value = null
                }
                val press = PressInteractionPress(startTime)
                // With a null sink nothing is emitted, but the holder still records the new
                // PressInteractionPress.
                interactionSource?.emit(press)
                pressState.value = press
            }
            5 -> {
                val sequence = arg0 as CharSequence
                val fieldState = (arg1 as TextClassifierHelper).fieldState
                // A null suggestion leaves the selection as it is.
                val suggestion = (session as ClassifierRequest).suggestSelection(sequence, startTime)
                val range = suggestion as TextRange?
                if (range != null) {
                    val suggested = range.packed
                    // Only apply the suggestion while the text and selection are still the ones it was computed for.
                    if (fieldState.currentValue().text == sequence && TextRange.equalsPacked(fieldState.currentValue().selection, startTime) && !TextRange.equalsPacked(suggested, fieldState.currentValue().selection)) {
                        // Example: the suggestion was computed while the selection was the packed
                        // value in startTime; if the user moved the cursor in the meantime, the
                        // equality check fails and the suggestion is dropped.
                        fieldState.updateSelection(suggested)
                    }
                }
            }
            else -> {
                val interactionSource = arg1 as MutableInteractionSource
                val helper = arg0 as TextClassifierHelper
                // Same sequence as case 4, except that the holder is the helper's currentPress and
                // the source cannot be null.
                val currentPress = helper.currentPress
                if (currentPress != null) {
                    interactionSource.emit(PressInteractionCancel(currentPress))
                    helper.currentPress = null
                }
                val press = PressInteractionPress(startTime)
                interactionSource.emit(press)
                helper.currentPress = press
            }
        }
    }
}
