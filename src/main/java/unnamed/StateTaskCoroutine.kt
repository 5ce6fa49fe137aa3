/*
 * Packs eighteen small suspend tasks into one two-argument suspend lambda, chosen by `variant`: 0
 * to 16, with any other number rebuilt as 17 by `create`. `invoke` makes a fresh copy through
 * `create` (variant 11 builds its copy directly) and runs `invokeSuspend` on it with Unit. In
 * `invokeSuspend`, each variant casts `target` to its own type and starts its work at label 0,
 * storing a resume label before every suspending call. A later resume rethrows a failed result and
 * then finishes, and any label a variant does not expect raises an error. Most variants finish
 * with Unit, but variants 2 and 8 return a value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
@file:OptIn(ExperimentalComposeApi::class, FlowPreview::class)

package unnamed

import android.os.Build
import android.util.Log
import android.widget.Magnifier
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.snapshotFlow
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.FlowPreview

/**
 * The arity of 2 given to SuspendLambdaBase matches the (scope, completion) shape of invoke.
 * target is the single object each variant reads or drives.
 */
class StateTaskCoroutine(val variant: Int, completion: Continuation<*>?, val target: Any?) :
    SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * Starts at 0 for a fresh copy. It is set to the resume state just before each suspending
     * call, so the next invokeSuspend knows which step already ran.
     */
    var label: Int = 0

    /**
     * The scope argument is only cast. Apart from variant 11, each variant runs on a copy made by
     * create, so this instance's label is never advanced by invoke.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        when (variant) {
            // Variant 6's body only ever returns COROUTINE_SUSPENDED, so invoke reports that
            // directly instead of forwarding the result.
            6 -> {
                val launchScope = scope as CoroutineScope?
                (create(launchScope, completion as Continuation<*>) as StateTaskCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            11 -> {
                // Variant 11 expects a PackedOffset as its first argument and constructs its copy
                // itself instead of calling create.
                val offset = (scope as PackedOffset).packed
                val continuation = completion as Continuation<*>?
                return StateTaskCoroutine(11, continuation, target as DragNode).invokeSuspend(unit)
            }
            else -> {
                val launchScope = scope as CoroutineScope?
                return (create(launchScope, completion as Continuation<*>) as StateTaskCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a copy with the same variant and target, cast to the type that variant's body
     * expects. For example, variant 3 with a target that is not a StateSender throws
     * ClassCastException here, before anything runs. Variants above 16 fall through to 17 and
     * require a PendingWork.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val target = this.target
        return when (variant) {
            0 -> StateTaskCoroutine(0, completion, target as ObservedState)
            1 -> StateTaskCoroutine(1, completion, target as GestureNode)
            2 -> StateTaskCoroutine(2, completion, target as ItemListHolder)
            3 -> StateTaskCoroutine(3, completion, target as StateSender)
            4 -> StateTaskCoroutine(4, completion, target as PendingTask)
            5 -> StateTaskCoroutine(5, completion, target as OffsetAnimationHolder)
            6 -> StateTaskCoroutine(6, completion, target as MagnifierNode)
            7 -> StateTaskCoroutine(7, completion, target as FadeController)
            8 -> StateTaskCoroutine(8, completion, target as ChannelOwner)
            9 -> StateTaskCoroutine(9, completion, target as PageEventWatcher)
            10 -> StateTaskCoroutine(10, completion, target as SearchViewModel)
            11 -> {
                val coroutine = StateTaskCoroutine(11, completion, target as DragNode)
                val offset = value as PackedOffset?
                coroutine
            }
            12 -> StateTaskCoroutine(12, completion, target as PointerHandlerNode)
            13 -> StateTaskCoroutine(13, completion, target as CounterNode)
            14 -> StateTaskCoroutine(14, completion, target as ScopedWorker)
            15 -> StateTaskCoroutine(15, completion, target as TapNode)
            16 -> StateTaskCoroutine(16, completion, target as PressInputNode)
            else -> StateTaskCoroutine(17, completion, target as PendingWork)
        }
    }

    /**
     * Every branch follows the same protocol. Label 0 runs the first step. The label each branch
     * sets, usually 1 (2 in variant 12, 1 and 2 in variant 6), means "resumed after that call", so
     * throwOnFailure rethrows a failed result before continuing. Any other label raises an error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var selected = false
        var unit: Any? = Unit
        val target = this.target
        val suspended: Any? = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = target as ObservedState
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // snapshotFlow emits the current state value when collection starts. drop(1)
                    // skips that first value so StateUpdater only sees later changes.
                    val changes = snapshotFlow(SnapshotReader(8, state)).drop(1)
                    val updater = StateUpdater(4, state)
                    this.label = 1
                    // Collection suspends for as long as the flow keeps producing, and its
                    // COROUTINE_SUSPENDED becomes this method's result.
                    if (changes.collect(CollectorAdapter(updater, 4), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // These three counters start at 0 and are shared by reference with
                    // GestureTracker, so the handler can update them across pointer events.
                    val first = IntRef(0)
                    val second = IntRef(0)
                    val third = IntRef(0)
                    val node = target as GestureNode
                    val scope = node.input.scope
                    val tracker = GestureTracker(first, second, third, node, 2)
                    this.label = 1
                    GestureScopes.runHandler(scope, tracker, this)
                    // Variant 1 reports suspended no matter what runHandler returned, so its
                    // completion arrives only as a resume at label 1.
                    unit = suspended
                }
                return unit
            }
            2 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = (target as ItemListHolder).state.itemsFlow as Flow<Any?>
                    this.label = 1
                    // The first list the flow emits is used. When first suspends, the list comes
                    // back later as result on the label 1 path.
                    value = FlowExtensions.first(flow, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val items = value as Iterable<*>
                // This returns true when any entry is selected. For an empty collection the result
                // is false. For entries [unselected, selected], the loop stops at the second entry
                // and returns true. Iterables that are not Collections skip the emptiness check
                // and are simply iterated.
                if (items !is Collection<*> || !items.isEmpty()) {
                    val iterator = items.iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return selected
                        }
                    } while (!(iterator.next() as ListEntry).selected)
                    selected = true
                }
                return selected
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val sender = target as StateSender
                    this.label = 1
                    // Sends PresetSignals.initial through the sender, suspending if the sender
                    // cannot take it yet.
                    if (sender.emitValue(PresetSignals.initial, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = target as PendingTask
                    this.label = 1
                    // The task is started with null as its second argument, and this coroutine
                    // waits until the task's call returns.
                    if (PendingTasks.start(task, null, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = (target as OffsetAnimationHolder).animatable as AnimationState
                    val targetValue = 0.0f
                    val spec = SpringFactory.spring(0.0f, 400.0f, 0.5f, 1)
                    this.label = 1
                    // Animates the holder's AnimationState towards 0f using the spring spec.
                    // FrameListener(19) is passed along with them.
                    if (Animations.animateTo(animatable, targetValue, spec, FrameListener(19), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            6 -> {
                val node = target as MagnifierNode
                val label = this.label
                // Label 1 means the channel wait resumed, so the body goes straight to the frame
                // loop. Label 2 means a frame wait resumed, so the body refreshes the magnifier
                // first and then waits on the channel again.
                var resumedFromChannel = false
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        resumedFromChannel = true
                    } else {
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                if (!resumedFromChannel) {
                    val channel = node.updateChannel
                    if (channel != null) {
                        this.label = 1
                        // Suspends until updateChannel delivers its next signal. A null channel
                        // skips the wait entirely.
                        if (Channel.awaitNext(channel, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Refreshes the magnifier after every frame and waits for the next update signal
                while (true) {
                    // When there is no magnifier holder, the frame wait and refresh are skipped,
                    // and control goes straight back to waiting on the channel.
                    if (node.magnifierHolder != null) {
                        val tick = FrameTick(5)
                        this.label = 2
                        val context = this.context
                        // Waits for the next frame from the MonotonicFrameClock in this
                        // coroutine's context. The resume comes back at label 2.
                        if (context.monotonicFrameClock.awaitFrame(FrameCallbackAdapter(tick, 1), this) === suspended) {
                            // Breaking out leads to return COROUTINE_SUSPENDED. The loop continues
                            // only when the clock or the channel resumes this continuation.
                            break
                        }
                        val holder = node.magnifierHolder
                        if (holder != null) {
                            (holder.magnifier as Magnifier).update()
                        }
                    }
                    val channel = node.updateChannel
                    if (channel != null) {
                        this.label = 1
                        if (Channel.awaitNext(channel, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val progress = (target as FadeController).progress
                    val targetValue = 0.0f
                    this.label = 1
                    // Animates progress back to 0f through animateToDefault, passing null and 14
                    // as its remaining arguments.
                    if (AnimatedFloat.animateToDefault(progress, targetValue, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            8 -> {
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val events = (target as ChannelOwner).events
                    this.label = 1
                    // Whatever the scope call produces is passed straight back:
                    // COROUTINE_SUSPENDED, or its result. After a resume at label 1, the resumed
                    // result is passed back instead of Unit.
                    value = ResultUtils.coroutineScope(ChannelTask(4, null, events), this)
                }
                return value
            }
            9 -> {
                val watcher = target as PageEventWatcher
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The APPEND and PREPEND load-state streams are merged into a single
                    // channel-backed flow. first then waits for the first element that the
                    // IndexedTask predicate accepts.
                    val streams = arrayOf(
                        watcher.loadStates.streamFor(LoadType.APPEND),
                        watcher.loadStates.streamFor(LoadType.PREPEND)
                    )
                    val concurrency = DEFAULT_CONCURRENCY
                    val merged = MergedStreams(0, streams)
                    val overflow = BufferOverflow.SUSPEND
                    val emptyContext = EmptyCoroutineContext
                    val channelFlow = ChannelFlowWrapper(merged, emptyContext, -2, overflow)
                    val predicate = IndexedTask(10, null, watcher)
                    this.label = 1
                    value = FlowExtensions.first(channelFlow, predicate, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null hint leaves onLoaded untouched. A non-null hint fires it once.
                val snapshot = value as ViewportHint?
                if (snapshot != null) {
                    // The string conversions only run when Build.ID is non-null and the "Paging"
                    // tag is loggable at level 3 (Log.DEBUG).
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        Objects.toString(watcher.tag)
                        snapshot.toString()
                    }
                    watcher.onLoaded.fire()
                }
                return unit
            }
            10 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val gate = (target as SearchViewModel).gate
                    this.label = 1
                    // Suspends until the view model's gate allows this coroutine to continue.
                    if (gate.await(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            11 -> {
                val node = target as DragNode
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // When there is no current target or no drop handler, the body returns Unit at
                    // once without suspending or changing the label.
                    val pair = node.currentTarget()
                    if (pair != null) {
                        val item = pair.first as DragItem
                        val size = (pair.second as PackedSize).packed
                        val handler = node.dropHandler
                        if (handler != null) {
                            this.label = 1
                            if (handler.onDrop(item, size, this) === suspended) {
                                unit = suspended
                            }
                        }
                    }
                }
                return unit
            }
            12 -> {
                val node = target as PointerHandlerNode
                val label = this.label
                if (label != 0) {
                    // Both 1 and 2 are accepted as resume labels, although the first run only ever
                    // sets 2.
                    if (label != 1 && label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    this.label = 2
                    if (handler.invoke(node, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            13 -> {
                val node = target as CounterNode
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val counter = IntRef(0)
                    // The counter is set to 1 before CounterReader captures it. collectLatest
                    // cancels the previous LatestCollector block each time a new value arrives.
                    counter.element = 1
                    val counts = snapshotFlow(CounterReader(2, node, counter))
                    val collector = LatestCollector(node, null)
                    this.label = 1
                    if (FlowExtensions.collectLatest(counts, collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            14 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val worker = target as ScopedWorker
                    this.label = 1
                    // The worker's IndexedTask runs through ResultUtils.coroutineScope. Unlike
                    // variant 8, its result is dropped and Unit is returned.
                    if (ResultUtils.coroutineScope(IndexedTask(1, null, worker), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            15 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val node = target as TapNode
                    this.label = 1
                    // The ValueRef is shared with InputLoop so the loop can keep state across
                    // events. As in variant 1, the body always reports suspended.
                    val ref = ValueRef()
                    val scope = node.input.scope
                    val loop = InputLoop(0, ref, node)
                    GestureScopes.runHandler(scope, loop, this)
                    unit = suspended
                }
                return unit
            }
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val counter = IntRef(0)
                    val node = target as PressInputNode
                    val scope = node.input.scope
                    // InputLoop variant 9 gets a counter that starts at 0. The coroutine then
                    // waits at label 1 for the handler to finish.
                    val loop = InputLoop(9, counter, node)
                    this.label = 1
                    GestureScopes.runHandler(scope, loop, this)
                    unit = suspended
                }
                return unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val work = target as PendingWork
                    this.label = 1
                    // Suspends until the PendingWork finishes; the work's own result is then
                    // discarded in favour of Unit.
                    if (work.execute(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
