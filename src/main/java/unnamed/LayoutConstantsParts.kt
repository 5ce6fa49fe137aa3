@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Restarts LayoutConstants.render with its content (kind 5). */
class RestartBlock(
    @JvmField val owner: LayoutConstants, @JvmField val content: ComposableLambda, @JvmField val changed: Int, @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 1 in the changed flags forces the restarted call to run instead of skipping.
     */
    override fun invoke(composer: Composer, flags: Int) = owner.render(content, composer, updateChangedFlags(changed or 1))
}

/** deleteUri's block on the background dispatcher: deletes the file or document at uri (DocumentOps' delete). */
class DeleteUriBlock(@JvmField val uri: Uri, @JvmField val context: Context, completion: Any?, @JvmField val kind: Int) :
    StorageBlock() {
    /**
     * Anything thrown, including a failed Boolean cast, is caught into the Result instead of
     * propagating.
     */
    override suspend fun run(scope: CoroutineScope): Any? =
        runCatching { DocumentOps.INSTANCE.deleteDocument(context, uri, null) as Boolean }
}

/** copyUri's block on the background dispatcher: unpacks the gzip source into target (ArchiveImportTask). */
class CopyUriBlock(@JvmField val context: Context, @JvmField val source: Uri, @JvmField val target: Uri, completion: Any?) :
    StorageBlock() {
    /**
     * Not wrapped in runCatching, so anything decompressToFile throws reaches the caller.
     */
    override suspend fun run(scope: CoroutineScope): Any? = ArchiveImportTask(context, source, target).decompressToFile()
}

/** deleteUri's frame: resumed with its block's outcome, it returns what deleteUri's step 1 returns (the outcome's value). */
class DeleteUriContinuation(@JvmField val owner: LayoutConstants, completion: Continuation<Any?>) : SuspendLambdaBase(0, completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // A failed resume is thrown here, before the outcome is unwrapped.
        ResultUtils.throwOnFailure(result)
        // The resumed value must be an Outcome. Only its value is returned.
        return (result as Outcome).value
    }
}

/** copyUri's frame, as DeleteUriContinuation. */
class CopyUriContinuation(@JvmField val owner: LayoutConstants, completion: Continuation<Any?>) : SuspendLambdaBase(0, completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        ResultUtils.throwOnFailure(result)
        return (result as Outcome).value
    }
}
