/*
 * Routes each collected value to one of seventeen actions against target. The actions drive the
 * input method manager, update holders and state fields, send into a task sink, trigger stores or
 * suspend through a SuspendAction. Every branch except case 7 returns normally once its action
 * finishes. Case 7 stores the value and throws an AbortException carrying this collector, which
 * ends the surrounding collection unless something catches it. invokeWithEvent catches exactly
 * that exception type.
 */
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
     * This constructor binds caseId 3, so every emit suspends through the given action.
     */
    constructor(action: SuspendAction) : this(3, action)

    override suspend fun emit(value: Any?) {
        val unit = Unit
        val receiver = target

        when (caseId) {
            0 -> {
                val store = receiver as CacheStore
                    // startStylusHandwriting exists only from API 34 (UPSIDE_DOWN_CAKE). On older
                    // devices the value is ignored and the emit does nothing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        store.inputMethodManager().startStylusHandwriting(store.primary as android.view.View)
                    }
            }
            1 -> {
                (receiver as CacheStore).trigger()
            }
            2 -> {
                handleSuspend(value as DiffHandler)
            }
            3 -> {
                // The raw continuation goes to runSuspend. If runSuspend returns
                // COROUTINE_SUSPENDED, emit waits until that continuation is resumed; otherwise it
                // continues at once.
                suspendCoroutineUninterceptedOrReturn<Any?> { (receiver as SuspendAction).runSuspend(it, value) }
            }
            4 -> {
                val info = value as CursorAnchorInfo
                val store = (receiver as SelectionStateHolder).store
                store.inputMethodManager().updateCursorAnchorInfo(store.primary as View, info)
            }
            5 -> {
                val stream = receiver as SuperDarkStream
                // No refresh happens while the states still hold InitialState, so values arriving
                // before the first real state are ignored.
                if (stream.states.current() !is InitialState) {
                    SuperDarkStream.refresh(stream, true)
                }
            }
            6 -> {
                val task = receiver as ImportTask
                // null values are sent as a sentinel
                val element = value ?: Sentinels.NULL
                task.sink.send(element)
            }
            7 -> {
                // keep the value and abort the collection
                (receiver as ResponseContext).value = value
                throw AbortException(this)
            }
            8 -> {
                val state = value as WorkspaceState
                (receiver as WorkspaceRepositoryImpl).state.value = state
            }
            9 -> {
                val text = value as String
                val counted = receiver as ReferenceCounted
                val defaultLock = Locks.DEFAULT
                (counted.value as ValueHolder).update(text)
            }
            10 -> {
                // Any Number type is accepted, so an Int 3 becomes 3.0f.
                val level = (value as Number).toFloat()
                (receiver as AccessibilityNodeInfoListener).level.update(level)
            }
            11 -> {
                invokeWithEvent(value as PackageKey)
            }
            12 -> {
                (receiver as DbCompiler).handle(value as Unit)
            }
            13 -> {
                val pair = value as Pair<*, *>
                // toInt truncates toward zero, so a pair of 2.7 and 5L yields TierItem(2, 5).
                val first = (pair.first as Number).toInt()
                val second = (pair.second as Number).toInt()
                (receiver as ValueHolder).update(TierItem(first, second))
            }
            14 -> {
                invokeWithKey(value as String)
            }
            15 -> {
                val coin = value as ContextualCoin
                (receiver as LiveDataBootstrap).queue.submit(coin)
            }
            else -> {
                (receiver as FragmentAnimationHost).enabledState.value = false
            }
        }
        return unit
    }

    suspend fun handleSuspend(handler: DiffHandler) {
        // The chunk iterator receives the handler before the scanner scans with it, and the scan
        // only starts once accept has finished.
        val iterator = target as ElementIterator
        val chunks = iterator.chunks as DiffChunkIterator
        chunks.accept(handler)
        val scanner = iterator.scanner as DomScanner
        scanner.scan(handler)
    }

    suspend fun invokeWithKey(text: String) {
        val extractor = target as TagExtractor
        // The text goes through the companion helper together with the extractor cast from target.
        TagExtractor.applyText(extractor, text)
    }

    suspend fun invokeWithEvent(key: PackageKey) {
        // Only AbortException is swallowed, ending this emit quietly; any other exception
        // propagates to the collector.
        try {
            val profiler = target as NanoProfiler
            profiler.handler.invoke(key)
        } catch (e: AbortException) {
            return
        }
    }
}
