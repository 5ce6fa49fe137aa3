/*
 * Two unrelated suspend lambdas share this class, picked by variant. Variant 0 drives a boolean
 * MutableState: a true flag sets it at once, and a false flag waits 1500 ms before clearing it.
 * Variant 1 works on a TextFieldSelectionManager: it copies the selected text to the clipboard
 * and, when the flag is set, first collapses the selection to its end and hides the handles.
 * invoke always runs a fresh copy made by create, so each call starts at label 0.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LoadingStateUpdater : SuspendLambdaBase, (Any?, Any?) -> Any? {
    var label = 0
    /**
     * 0 for the (flag, state) constructor and 1 for the (manager, flag) constructor; the argument
     * order picks it.
     */
    val variant: Int
    /**
     * A MutableState in variant 0 or a TextFieldSelectionManager in variant 1; create and
     * invokeSuspend cast it back according to variant.
     */
    val target: Any
    val flag: Boolean

    constructor(manager: TextFieldSelectionManager, flag: Boolean, continuation: Continuation<*>?) : super(2, continuation) {
        variant = 1
        target = manager
        this.flag = flag
    }

    constructor(flag: Boolean, state: MutableState<Any?>, continuation: Continuation<*>?) : super(2, continuation) {
        variant = 0
        this.flag = flag
        target = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val continuation = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(p1, continuation) as LoadingStateUpdater).invokeSuspend(unit)
            else -> (create(p1, continuation) as LoadingStateUpdater).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Any?> {
        return when (variant) {
            0 -> LoadingStateUpdater(flag, target as MutableState<Any?>, continuation)
            else -> LoadingStateUpdater(target as TextFieldSelectionManager, flag, continuation)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val unit = Unit
        when (variant) {
            0 -> {
                val state = target as MutableState<Any?>
                val step = label
                // Resuming at label 1 means the delay ended, so the state is cleared.
                if (step != 0) {
                    if (step != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    state.value = false
                } else {
                    ResultUtils.throwOnFailure(result)
                    if (flag) {
                        state.value = true
                    } else {
                        val duration = 1500.toDuration(DurationUnit.MILLISECONDS)
                        // The label is set before the delay, so a suspended delay resumes into the
                        // label 1 branch.
                        label = 1
                        if (CoroutineUtils.delay(duration, this) === suspended) {
                            return suspended
                        }
                        state.value = false
                    }
                }
                return unit
            }
            else -> {
                val manager = target as TextFieldSelectionManager
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    var selectedText: AnnotatedString? = null
                    // When the selection is collapsed, nothing is copied and the value is left
                    // unchanged.
                    if (!TextRange.isCollapsed(manager.currentValue().selection)) {
                        selectedText = SelectionUtils.selectedText(manager.currentValue())
                        if (flag) {
                            // The caret goes to the larger end of the selection: a selection from
                            // 3 to 7, or from 7 to 3, becomes 7 to 7.
                            val end = TextRange.max(manager.currentValue().selection)
                            val newValue = TextFieldSelectionManager.createValue(manager.currentValue().text, RangeFactory.of(end, end))
                            // The new value keeps the text and changes only the selection, which
                            // is reported through onValueChange.
                            manager.onValueChange.invoke(newValue)
                            // Handles are hidden once no selection remains.
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    if (selectedText != null) {
                        // Without a clipboard, the text is read but not copied.
                        val clipboard = manager.clipboard
                        if (clipboard != null) {
                            val clip = ClipUtils.toClip(selectedText)
                            label = 1
                            (clipboard as ClipboardImpl).setClip(clip)
                            if (unit === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
        }
    }
}
