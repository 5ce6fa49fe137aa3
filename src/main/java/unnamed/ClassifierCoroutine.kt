package unnamed

import androidx.compose.runtime.MutableState
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.Job

/**
 * The class runs one of several coroutine bodies chosen by caseIndex, and the meaning of session,
 * arg0 and arg1 depends on that case.
 */
class ClassifierCoroutine(private val caseIndex: Int, private val startTime: Long, private var session: Any?, private val arg0: Any?, private val arg1: Any?) {

    suspend fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                val lc = arg1 as MutableInteractionSource
                val lw = arg0 as Job
                // The PressInteractionPress is only emitted after the joined job completes, so it always
                // follows that job's work.
                lw.join()
                val jt = PressInteractionPress(startTime)
                lc.emit(jt)
                val kt = PressInteractionRelease(jt)
                lc.emit(kt)
            }
            1 -> {
                val eq = arg0 as ClassifierRequest
                val sequence = arg1 as CharSequence
                val classifier = receiver as TextClassifier
                ClassifierRequest.run(eq, sequence, startTime, classifier)
            }
            2 -> {
                val r = arg0 as ScrollLogic
                val l = receiver as ScrollSession
                val g = r.getValue(startTime)
                val gw = arg1 as AccumulatedOffset
                Animations.animateFloat(0.0f, g, 0.0f, SpringFactory.spring(0.0f, 0.0f, null, 7), ScrollStepCallback(gw, r, l, 8))
            }
            3 -> {
                val u = (session as GestureHandlers).pressHandler
                if (u != null) {
                    u.invoke(PointerPosition(startTime))
                }
                val ki = arg0 as TapDispatcher
                val fi = arg1 as TapEvent
                ki.dispatch(fi)
            }
            4 -> {
                val lc = arg1 as MutableInteractionSource?
                val jd = arg0 as MutableState<Any?>
                val value = jd.value as PressInteractionPress?
                if (value != null) {
                    // Any previous press still held is cancelled and cleared before the new one is
                    // emitted and stored, so at most one PressInteractionPress is held at a time.
                    val it = PressInteractionCancel(value)
                    if (lc != null) {
                        lc.emit(it)
                    }
                    jd.value = null
                }
                val l = PressInteractionPress(startTime)
                // With a null sink nothing is emitted, but the holder still records the new
                // PressInteractionPress.
                lc?.emit(l)
                jd.value = l
            }
            5 -> {
                val sequence = arg0 as CharSequence
                val a1 = (arg1 as TextClassifierHelper).fieldState
                val o1 = (session as ClassifierRequest).suggestSelection(sequence, startTime)
                val dn = o1 as TextRange?
                if (dn != null) {
                    val a2 = dn.packed
                    // Only apply the suggestion while the text and selection are still the ones it was computed for.
                    if (a1.currentValue().text == sequence && TextRange.equalsPacked(a1.currentValue().selection, startTime) && !TextRange.equalsPacked(a2, a1.currentValue().selection)) {
                        // An update that matches the current selection is skipped, so an unchanged
                        // selection produces no write.
                        a1.updateSelection(a2)
                    }
                }
            }
            else -> {
                val lc = arg1 as MutableInteractionSource
                val tl = arg0 as TextClassifierHelper
                val w = tl.currentPress
                if (w != null) {
                    // A press still pending is cancelled before the new one replaces it, so the
                    // sink never sees two open presses.
                    lc.emit(PressInteractionCancel(w))
                    tl.currentPress = null
                }
                val l = PressInteractionPress(startTime)
                lc.emit(l)
                tl.currentPress = l
            }
        }
    }
}
