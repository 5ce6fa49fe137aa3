@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow

/**
 * Mode 0 collects snapshot changes of the trigger into SyncCollector; mode 1 waits one frame and
 * then scrolls the trigger to the two counter values.
 */
class CollectAndSyncSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {

    @JvmField
    var label: Int = 0

    @JvmField
    val mode: Int

    @JvmField
    val trigger: LazyScrollState

    @JvmField
    val first: IntCounter

    @JvmField
    val second: IntCounter

    @JvmField
    val size: State<Any?>

    /**
     * The two constructors differ only in argument order, which selects the mode.
     */
    constructor(trigger: LazyScrollState, first: IntCounter, second: IntCounter, size: State<Any?>, completion: Continuation<*>?) : super(2, completion) {
        mode = 0
        this.trigger = trigger
        this.first = first
        this.second = second
        this.size = size
    }

    constructor(first: IntCounter, second: IntCounter, trigger: LazyScrollState, size: State<Any?>, completion: Continuation<*>?) : super(2, completion) {
        mode = 1
        this.first = first
        this.second = second
        this.trigger = trigger
        this.size = size
    }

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

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (mode) {
            0 -> {
                val second = this.second
                val size = this.size
                return CollectAndSyncSuspendLambda(this.trigger, first, second, size, completion)
            }
            else -> {
                val trigger = this.trigger
                val size = this.size
                return CollectAndSyncSuspendLambda(first, this.second, trigger, size, completion)
            }
        }
    }

    override fun invokeSuspend(resumeResult: Any?): Any? {
        val mode = this.mode
        var result: Any? = Unit
        val trigger = this.trigger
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
                    val flag = Ref.BooleanRef()
                    val source = snapshotFlow(SnapshotRead(trigger, 0))
                    val second = this.second
                    val size = this.size
                    val currentTrigger = this.trigger
                    val first = this.first
                    val collector = SyncCollector(flag, currentTrigger, first, second, size)
                    this.label = 1
                    if (source.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                val second = this.second
                val first = this.first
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
                    // Nothing is done when the size is zero or both counters are zero.
                    if (PackedSize.same((this.size.value as PackedSize).packed, 0L) || first.get() == 0 && second.get() == 0) {
                        return result
                    }
                    val frame = FrameBlock(5)
                    this.label = 1
                    val context = this.context
                    // Waiting one frame lets layout settle before the scroll.
                    if (FrameClocks.clockOf(context).awaitFrame(frame, this) === suspended) {
                        return suspended
                    }
                }
                // Counters are read after the frame wait, so changes made during the wait are
                // used.
                val firstValue = first.get()
                val secondValue = second.get()
                // Label 2 marks the scroll call; a resume there just finishes with Unit.
                this.label = 2
                if (trigger.scrollTo(firstValue, secondValue, this) !== suspended) {
                    return result
                }
                return suspended
            }
        }
    }
}
