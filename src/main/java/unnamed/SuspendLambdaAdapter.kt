package unnamed

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class serving many call sites; caseId picks the branch and fixes the runtime type
 * expected of target, so a mismatched pair fails with a cast error on the first emit.
 */
internal class SuspendLambdaAdapter(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Wraps a plain SuspendAction as case 3, which forwards every value to it unchanged.
     */
    constructor(f: SuspendAction) : this(3, f)

    override suspend fun emit(e: Any?) {
        val a = Unit
        val f = target

        when (caseId) {
            0 -> {
                val ut = f as CacheStore
                    // Stylus handwriting needs API 34 or later; on older devices this case does
                    // nothing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ut.inputMethodManager().startStylusHandwriting(ut.primary as android.view.View)
                    }
            }
            1 -> {
                (f as CacheStore).trigger()
            }
            2 -> {
                handleSuspend(e as DiffHandler)
            }
            3 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { (f as SuspendAction).runSuspend(it, e) }
            }
            4 -> {
                val info = e as CursorAnchorInfo
                val c1 = (f as SelectionStateHolder).store
                c1.inputMethodManager().updateCursorAnchorInfo(c1.primary as View, info)
            }
            5 -> {
                val uz1 = f as SuperDarkStream
                // No refresh while the stream is still in its initial state.
                if (uz1.states.current() !is InitialState) {
                    SuperDarkStream.refresh(uz1, true)
                }
            }
            6 -> {
                val wt = f as ImportTask
                // null values are sent as a sentinel
                val it = e ?: Sentinels.NULL
                wt.sink.send(it)
            }
            7 -> {
                // keep the value and abort the collection
                (f as ResponseContext).value = e
                // The exception carries this adapter so the catching side can tell its own abort
                // from another collector's.
                throw AbortException(this)
            }
            8 -> {
                val xr1 = e as WorkspaceState
                (f as WorkspaceRepositoryImpl).state.value = xr1
            }
            9 -> {
                val s = e as String
                val ud = f as ReferenceCounted
                val a1 = Locks.DEFAULT
                (ud.value as ValueHolder).update(s)
            }
            10 -> {
                val f2 = (e as Number).toFloat()
                (f as AccessibilityNodeInfoListener).level.update(f2)
            }
            11 -> {
                invokeWithEvent(e as PackageKey)
            }
            12 -> {
                (f as DbCompiler).handle(e as Unit)
            }
            13 -> {
                val mm = e as Pair<*, *>
                // Both halves must be numbers; a non-number throws a cast exception.
                val intValue = (mm.first as Number).toInt()
                val intValue1 = (mm.second as Number).toInt()
                (f as ValueHolder).update(TierItem(intValue, intValue1))
            }
            14 -> {
                invokeWithKey(e as String)
            }
            15 -> {
                val c1 = e as ContextualCoin
                (f as LiveDataBootstrap).queue.submit(c1)
            }
            else -> {
                (f as FragmentAnimationHost).enabledState.value = false
            }
        }
        return a
    }

    suspend fun handleSuspend(h: DiffHandler) {
        val f = target as ElementIterator
        val f1 = f.chunks as DiffChunkIterator
        f1.accept(h)
        val e = f.scanner as DomScanner
        e.scan(h)
    }

    suspend fun invokeWithKey(s: String) {
        val f = target as TagExtractor
        TagExtractor.applyText(f, s)
    }

    suspend fun invokeWithEvent(pk: PackageKey) {
        // Only AbortException is swallowed, ending this emit quietly; any other exception
        // propagates to the collector.
        try {
            val f = target as NanoProfiler
            f.handler.invoke(pk)
        } catch (bq2: AbortException) {
            return
        }
    }
}
