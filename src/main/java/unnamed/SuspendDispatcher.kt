/*
 * Runs one of several suspend actions selected by kind, casting target to the type that action
 * needs. Kinds 2 to 4 push text and a selection to an edit listener. Kinds outside 0 to 4 suspend
 * the caller until a stored continuation is resumed.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun dispatch(kind: Int, target: Any?): Any? {
   when (kind) {
      0 -> return (target as RefreshTask).run()
      // coroutineScope returns only after every child launched by runIn completes.
      1 -> return coroutineScope { (target as ScopedJob).runIn(this) }
      2 -> {
         val editor = target as TextEditorState
         val pending = editor.takePendingEdit()
         // The listener is called only when a pending edit exists.
         if (pending != null) {
            val (text, selection) = pending
            editor.editListener?.onTextEdited(text, selection)
         }
         return Unit
      }
      3 -> {
         val session = target as TextFieldSession
         // Committing first means the snapshot sent to the listener includes the committed text.
         session.inputState.commit()
         val listener = session.editListener
         if (listener != null) {
            listener.onTextEdited(
               session.inputState.buffer.snapshot().text,
               session.inputState.buffer.snapshot().selection
            )
         }
         // Marked ready even when no listener is set.
         session.inputState.isReady.value = true
         return Unit
      }
      4 -> {
         val editor = target as PlainTextEditor
         editor.flush()
         val pending = editor.pendingEdit()
         if (pending != null) {
            val (text, selection) = pending
            editor.editListener?.onTextEdited(text, selection)
         }
         editor.editApplied = true
         return Unit
      }
      else -> {
         val gate = target as ResumeGate
         // Suspends until the stored continuation is resumed elsewhere
         suspendCancellableCoroutine<Unit> { continuation ->
            gate.uiState.isWaiting.value = true
            // The caller stays suspended until this continuation is resumed; cancellation also
            // ends the wait.
            gate.continuation = continuation
         }
         return Unit
      }
   }
}
