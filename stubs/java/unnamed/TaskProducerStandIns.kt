// Stand-ins for the pieces TaskProducer's library cases and its haptic case reach: compose-ui's HapticFeedback (ProgressHost,
// ProgressSink; no device haptics here, so a tick does nothing), a job handed over to the next one (case 1), a numbered
// snapshot state (2), foundation's TextFieldState with its buffer (EditSession, TextSnapshot, FieldBuffer; case 9), two started
// tasks of a flow source (14) and a registry's release handle (15).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow

interface ProgressSink {
    fun report(type: Int)
}

interface ProgressHost : ProgressSink


/** Case 1's launched block: the previous job is cancelled and waited for before the holder's slot takes the new one. */
class JobHandoffTask(@JvmField val previous: Job?, @JvmField val holder: CursorAnimationState, completion: Any?, kind: Int) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        previous?.cancelAndJoin()
        return Unit
    }
}

class TextSnapshot(@JvmField val content: CharSequence)

class FlagState {
    @JvmField var value: Boolean? = false

    fun setValue(flag: Boolean?) {
        value = flag
    }
}

class FieldBuffer(initial: CharSequence) {
    @JvmField val content = StringBuilder(initial)

    fun replace(text: String, start: Int, end: Int) {
        content.replace(start, end, text)
    }
}

class EditSession(initial: String) {
    private var text: CharSequence = initial
    @JvmField val busyFlag = FlagState()

    fun snapshot() = TextSnapshot(text)

    fun startEdit() = FieldBuffer(text)

    fun applyEdit(buffer: FieldBuffer) {
        text = buffer.content.toString()
    }

    fun finishEdit(restart: Boolean) {
    }
}

class FlowSource(@JvmField val flow: MutableStateFlow<Any?>)

/** Case 14's started tasks: kind 2 and 3 collect the source's flow (each value taken as it comes). */
class TaskStarter(@JvmField val source: FlowSource, completion: Any?, @JvmField val kind: Int) : TaskBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        source.flow.collect { }
        return Unit
    }
}

class TaskKey

class TaskRegistry {
    @JvmField val handles = HashMap<TaskKey?, ReleaseHandler>()
}

class ReleaseHandler(private val onRelease: () -> Unit) {
    companion object {
        @JvmStatic
        fun release(handle: ReleaseHandler) = handle.onRelease()
    }
}

/** paging's presented state (PageFetcherSnapshot.state). */
class PagingState
