// Stand-ins for the compose-foundation text-selection pieces LoadingStateUpdater's copy (TextFieldSelectionManager.copy)
// reaches: TextFieldSelectionManager (its value, value-change handler, handle state and clipboard), HandleState, SelectionUtils
// (getSelectedText), RangeFactory (TextRange(start, end)), ClipUtils (toClipEntry, as a plain-text ClipData) and ClipboardImpl
// (compose-ui's AndroidClipboard over the platform clipboard).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

enum class HandleState { None, Selection, Cursor }

class TextFieldSelectionManager(@JvmField var value: TextFieldValue) {
    @JvmField var onValueChange: (TextFieldValue) -> Unit = { value = it }
    @JvmField var handleState = HandleState.None
    @JvmField var clipboard: Any? = null

    fun currentValue(): TextFieldValue = value

    fun setHandleState(state: HandleState) {
        handleState = state
    }

    companion object {
        @JvmStatic fun createValue(text: AnnotatedString, selection: Long): TextFieldValue = TextFieldValue(text, selection, null)
    }
}

object RangeFactory {
    @JvmStatic fun of(start: Int, end: Int): Long = RangeUtils.pack(start, end)
}

object SelectionUtils {
    @JvmStatic fun selectedText(value: TextFieldValue): AnnotatedString {
        val start = (value.selection shr 32).toInt()
        val end = value.selection.toInt()
        return value.text.subSequence(minOf(start, end), maxOf(start, end))
    }
}

object ClipUtils {
    @JvmStatic fun toClip(text: AnnotatedString): ClipData = ClipData.newPlainText("plain text", text.text)
}

class ClipboardImpl(@JvmField val manager: ClipboardManager) {
    fun setClip(clip: ClipData?) {
        if (clip == null) manager.clearPrimaryClip() else manager.setPrimaryClip(clip)
    }
}
