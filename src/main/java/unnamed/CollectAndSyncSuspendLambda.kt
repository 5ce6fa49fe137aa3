/*
 * Two coroutine bodies keep a lazy list's scroll position in step with two SavedScrollInt counters
 * and a size State, and the constructor's parameter order selects the mode. Mode 0 builds a
 * snapshotFlow over ScrollPositionRead and collects it into a ScrollPositionSaver, which gets a
 * fresh BooleanRef flag plus the counters, list state and size. Mode 1 returns at once when size
 * packs to 0 or both counters are 0. Otherwise it awaits one frame, then reads the counters and
 * calls scrollTo. invoke always builds a fresh instance through create and starts it, so the label
 * in each instance tracks only its own run.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

/**
 * Mode 0 collects snapshot changes of the list state into ScrollPositionSaver; mode 1 waits one frame and
 * then scrolls the list state to the two counter values (item index and offset).
 */
class CollectAndSyncSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {

    /**
     * Mode 0 uses 0 and 1. Mode 1 uses 0, then 1 after the frame wait, then 2 after scrollTo.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val mode: Int

    @JvmField
    val listState: LazyScrollState

    @JvmField
    val index: SavedScrollInt

    @JvmField
    val offset: SavedScrollInt

    @JvmField
    val size: State<Any?>

    /**
     * Parameter order alone decides the mode: listState first gives mode 0, and index first gives
     * mode 1 through the next constructor.
     */
    constructor(listState: LazyScrollState, index: SavedScrollInt, offset: SavedScrollInt, size: State<Any?>, completion: Continuation<*>?) : super(2, completion) {
        mode = 0
        this.listState = listState
        this.index = index
        this.offset = offset
        this.size = size
    }

    constructor(index: SavedScrollInt, offset: SavedScrollInt, listState: LazyScrollState, size: State<Any?>, completion: Continuation<*>?) : super(2, completion) {
        mode = 1
        this.index = index
        this.offset = offset
        this.listState = listState
        this.size = size
    }

    /**
     * Both branches treat the scope only as a cast check and start a fresh copy from create.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val scope = scopeArg as CoroutineScope
        val completion = completionArg as Continuation<Any?>
        when (mode) {
            0 -> return (create(scope, completion) as CollectAndSyncSuspendLambda).invokeSuspend(unit)
            else -> return (create(scope, completion) as CollectAndSyncSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Copies the list state, both counters and the size into a new instance of the same mode;
     * input is not used.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (mode) {
            0 -> {
                val offset = this.offset
                val size = this.size
                return CollectAndSyncSuspendLambda(this.listState, index, offset, size, completion)
            }
            else -> {
                val listState = this.listState
                val size = this.size
                return CollectAndSyncSuspendLambda(index, this.offset, listState, size, completion)
            }
        }
    }

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val mode = this.mode
        var result: Any? = Unit
        val listState = this.listState
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(resumeResult)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(resumeResult)
                    // Each collection gets a new flag, so state kept by one ScrollPositionSaver
                    // never leaks into another run.
                    val flag = Ref.BooleanRef()
                    val source = snapshotFlow(ScrollPositionRead(listState, 0))
                    val offset = this.offset
                    val size = this.size
                    val currentListState = this.listState
                    val index = this.index
                    val collector = ScrollPositionSaver(flag, currentListState, index, offset, size)
                    // label goes to 1 before collect, so if collect suspends, the later resume
                    // only checks the result and returns Unit.
                    this.label = 1
                    if (source.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                val offset = this.offset
                val index = this.index
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(resumeResult)
                            return result
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(resumeResult)
                } else {
                    ResultUtils.throwOnFailure(resumeResult)
                    // With index 0 and offset 0, or a size that packs to 0, nothing is restored
                    // and Unit is returned without waiting a frame.
                    if (PackedSize.same((this.size.value as PackedSize).packed, 0L) || index.get() == 0 && offset.get() == 0) {
                        return result
                    }
                    val frame = FrameBlock(5)
                    this.label = 1
                    val context = this.context
                    // Waits for a frame from the clock found in this coroutine's context; if the
                    // wait suspends, the resume continues below the label 1 check.
                    if (FrameClocks.clockOf(context).awaitFrame(frame, this) === suspended) {
                        return suspended
                    }
                }
                // The counters are read after the frame, so any change made while waiting is the
                // one scrolled to.
                val indexValue = index.get()
                val offsetValue = offset.get()
                // label 2 makes the resume after a suspended scrollTo return Unit directly.
                this.label = 2
                if (listState.scrollTo(indexValue, offsetValue, this) !== suspended) {
                    return result
                }
                return suspended
            }
        }
    }
}
