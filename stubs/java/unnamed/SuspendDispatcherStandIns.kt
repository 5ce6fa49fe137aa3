// Stand-ins for the pieces SuspendDispatcher's merged suspend bodies reach (owners not identified): a refresh (RefreshTask),
// a job run in a coroutine scope (ScopedJob), text editors that hand their pending edit to an edit listener (TextEditorState,
// TextFieldSession with its InputState and InputBuffer, PlainTextEditor, EditListener) and a gate that stays suspended until
// other code resumes it (ResumeGate, GateUiState). Nothing in the app reaches them.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

fun interface RefreshTask {
    suspend fun run(): Any?
}

fun interface ScopedJob {
    suspend fun runIn(scope: CoroutineScope): Any?
}

fun interface EditListener {
    fun onTextEdited(text: CharSequence, selection: Long)
}

class TextEditorState {
    @JvmField var editListener: EditListener? = null
    @JvmField var pending: Pair<CharSequence, Long>? = null

    fun takePendingEdit(): Pair<CharSequence, Long>? {
        val edit = pending
        pending = null
        return edit
    }
}

class EditedText(@JvmField val text: CharSequence, @JvmField val selection: Long)

class InputBuffer {
    @JvmField var text: CharSequence = ""
    @JvmField var selection = 0L

    fun snapshot() = EditedText(text, selection)
}

class InputState {
    @JvmField val buffer = InputBuffer()
    @JvmField val isReady = MutableStateFlow(false)
    @JvmField var committed: EditedText? = null

    fun commit() {
        committed = buffer.snapshot()
    }
}

class TextFieldSession {
    @JvmField val inputState = InputState()
    @JvmField var editListener: EditListener? = null
}

class PlainTextEditor {
    @JvmField val buffer = InputBuffer()
    @JvmField var editListener: EditListener? = null
    @JvmField var pending: Pair<CharSequence, Long>? = null
    @JvmField var editApplied = false

    fun flush() {
        pending = buffer.text to buffer.selection
    }

    fun pendingEdit(): Pair<CharSequence, Long>? = pending
}

class GateUiState {
    @JvmField val isWaiting = MutableStateFlow(false)
}

class ResumeGate {
    @JvmField val uiState = GateUiState()
    @JvmField var continuation: CancellableContinuation<Unit>? = null
}
