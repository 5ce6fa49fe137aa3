/*
 * Runs one of three suspend bodies, chosen by which constructor built it: reindexing the
 * dictionary through the foreground service, animating a progress value to 1 or 0 and then calling
 * a callback, or ending a stored press interaction with a release or cancel event. Each
 * constructor fixes the variant number and packs its objects into target, spec and extra.
 * `runBody` casts those fields back according to the variant. The single `rebuild` flag means
 * something different in each body. `invoke` builds a fresh copy through `create` and then drives
 * `invokeSuspend`, which starts the body once as a nested coroutine.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import com.example.research.ReSearchApplication
import com.example.research.feature.download.service.DictionaryForegroundService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DictionaryReindexLambda private constructor(
    private val variant: Int,
    private val rebuild: Boolean,
    private val target: Any?,
    private val spec: Any?,
    private val extra: Any?,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Variant 0: when `rebuild` is true, progress is reset to 0 before the reindex and the import
     * state is reset afterwards.
     */
    constructor(
        service: DictionaryForegroundService,
        rebuild: Boolean,
        completion: Continuation<Any?>?
    ) : this(0, rebuild, service, null, null, completion)

    /**
     * Variant 1: `rebuild` true animates to 1f and false animates to 0f; `onFinished` runs only
     * after `animateTo` returns.
     */
    constructor(
        progressState: AnimatedFloat,
        rebuild: Boolean,
        spec: AnimationConfig,
        onFinished: () -> Any?,
        completion: Continuation<Any?>?
    ) : this(1, rebuild, progressState, spec, onFinished, completion)

    /**
     * Variant 2: `rebuild` true emits a release for the stored press and false emits a cancel.
     */
    constructor(
        stateHolder: MutableState<Any?>,
        rebuild: Boolean,
        emitter: MutableInteractionSource?,
        completion: Continuation<Any?>?
    ) : this(2, rebuild, stateHolder, null, emitter, completion)

    /**
     * `value` is ignored; the copy keeps every field and starts with `label` at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        DictionaryReindexLambda(variant, rebuild, target, spec, extra, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DictionaryReindexLambda).invokeSuspend(Unit)

    private var label = 0

    override fun invokeSuspend(result: Any?): Any {
        // The bodies suspend: they run as one coroutine that resumes this lambda with its result.
        ResultUtils.throwOnFailure(result)
        // When the nested body finishes, it resumes this lambda with its result, arriving here
        // with `label` at 1. A failure from the body was already rethrown by `throwOnFailure`
        // above, and a success just ends with Unit.
        if (label != 0) return Unit
        label = 1
        // Returns COROUTINE_SUSPENDED while the body is suspended, or the body's own result when
        // it completes without suspending.
        return suspend { runBody() }.startCoroutineUninterceptedOrReturn(this) ?: Unit
    }

    private suspend fun runBody(): Any {
        return when (variant) {
            0 -> reindexService()
            1 -> {
                val progress = target as AnimatedFloat
                progress.animateTo(if (rebuild) 1f else 0f, spec as AnimationConfig)
                (extra as () -> Any?).invoke()
                Unit
            }
            else -> {
                val holder = target as MutableState<Any?>
                // With no press stored, nothing is emitted and the holder is left unchanged.
                val press = holder.value as PressInteractionPress? ?: return Unit
                val emitter = extra as MutableInteractionSource?
                val event = if (rebuild) PressInteractionRelease(press) else PressInteractionCancel(press)
                if (emitter != null) {
                    emitter.emit(event)
                }
                // Clearing the holder makes a later run stop at the null check above.
                holder.value = null
                Unit
            }
        }
    }

    private suspend fun reindexService(): Any {
        val service = target as DictionaryForegroundService
        try {
            service.prepareReindex()
            delay(1000)
            // If the application is not a ReSearchApplication, the method returns quietly after
            // the preparation and the one-second wait.
            val app = service.application as? ReSearchApplication ?: return Unit
            // A null or non-String folder throws here, and the error is logged by the generic catch
            // below.
            val folder = app.dictionarySelection().folder as String
            if (rebuild) {
                service.dictionaryImportManager.setReindexProgress(0f)
            }

            val repository = app.downloadDictionaryRepository
            repository.reindex(ReindexProgressListener(rebuild, service))

            val localRepository = service.localDictionaryRepository
            // The count runs on the repository's own IO context.
            val outcome = withContext(localRepository.ioContext) {
                localRepository.countEntries(folder)
            }
            // Reload and completion happen only for a successful count above zero; a zero count or
            // any other result skips both.
            if (outcome is RepoResultSuccess && (outcome.data as Number).toInt() > 0) {
                service.localDictionaryRepository.reload()
                app.downloadDictionaryRepository.completeReindex()
            }

            if (rebuild) {
                // Falls back to idle unless an import is still running or has failed.
                service.dictionaryImportManager.importState.update { state ->
                    if (state !is ImportingProgress && state !is ErrorMessage) ImportIdle else state
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the caller, while every other exception is
            // only logged.
            throw e
        } catch (e: Exception) {
            Log.e("DictionaryForegroundService", "triggerReindexing() failed: ${e.message}", e)
        }
        return Unit
    }
}
