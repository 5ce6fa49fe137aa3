@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

class ParallelSelect(uw1: Continuation<*>, bh: FlowCollector<Any?>, bl: () -> Any?, rl: (Any?, Any?, Any?) -> Any?, ahs: Array<out Flow<Any?>>) :
    SuspendLambdaBase(2, uw1), (Any?, Any?) -> Any? {
    val tasks: Array<out Flow<Any?>> = ahs
    val combiner: () -> Any? = bl
    val selector: (Any?, Any?, Any?) -> Any? = rl
    val sentinel: FlowCollector<Any?> = bh

    var results: Array<Any?>? = null
    var scope: Channel<Any?>? = null
    var seen: ByteArray? = null
    var count: Int = 0
    var remaining: Int = 0
    var generation: Int = 0
    var state: Int = 0
    var input: Any? = null

    override fun invoke(a1: Any?, k: Any?): Any? {
        val taskScope = a1 as CoroutineScope
        return (create(taskScope, k as Continuation<Any?>) as ParallelSelect).invokeSuspend(Unit)
    }

    override fun create(p: Any?, kt: Continuation<*>): Continuation<Any?> {
        val copy = ParallelSelect(kt, sentinel, combiner, selector, tasks)
        copy.input = p
        return copy
    }

    override fun invokeSuspend(mode: Any?): Any? {
        val marker = UNINITIALIZED
        val first = this.input as CoroutineScope?
        val label = this.state
        val ey1 = COROUTINE_SUSPENDED
        var remaining = 0
        var count = 0
        lateinit var scope: Channel<Any?>
        lateinit var seen: ByteArray
        lateinit var results: Array<Any?>
        var received: Any? = null
        var generation = 0
        var previousGeneration = 0
        // label 1 resumes with a received event; the other labels first ask for the next one
        var resumedWithEvent = false
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(mode)
                val flows = this.tasks
                count = flows.size
                // With no sources there is nothing to combine, so the coroutine finishes at once.
                if (count == 0) return Unit
                results = arrayOfNulls(count)
                // Each slot starts as the marker; remaining counts the slots that have not yet had
                // a first value.
                results.fill(marker, 0, count)
                val channel = Channel<Any?>(count)
                val atomic = AtomicInteger(count)
                var i = 0
                while (i < count) {
                    // Each source is collected in its own coroutine and sends indexed values into
                    // one channel that can hold count items.
                    CoroutineHelpers.launch(first!!, null, null, FlowIndexCollector(flows, i, atomic, channel, null), 3)
                    i++
                }
                seen = ByteArray(count)
                previousGeneration = 0
                remaining = count
                scope = channel
            }

            1 -> {
                generation = this.generation
                remaining = this.remaining
                count = this.count
                seen = this.seen!!
                scope = this.scope!!
                results = this.results!!
                ResultUtils.throwOnFailure(mode)
                received = (mode as ChannelOutcome).value
                resumedWithEvent = true
            }

            2, 3 -> {
                previousGeneration = this.generation
                remaining = this.remaining
                count = this.count
                seen = this.seen!!
                scope = this.scope!!
                results = this.results!!
                ResultUtils.throwOnFailure(mode)
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!resumedWithEvent) {
            // The generation wraps within a byte so it can be stored in seen; for example, 127
            // plus 1 becomes -128.
            generation = (previousGeneration + 1).toByte().toInt()
            this.input = null
            this.results = results
            this.scope = scope
            this.seen = seen
            this.count = count
            this.remaining = remaining
            this.generation = generation
            this.state = 1
            // All locals are saved into fields before each suspension point, so a resume at label
            // 1, 2 or 3 can restore them.
            received = scope.receiveCatching(this)
            if (received === ey1) return ey1
        }
        while (true) {
            var peek = ChannelOutcome.valueOrNull(received) as IndexedValue<*>?
            if (peek == null) {
                break
            }
            // Drains the values already waiting without suspending, until a source repeats within
            // the same round.
            while (peek != null) {
                val i = peek.index
                val prev = results[i]
                results[i] = peek.value
                if (prev === marker) {
                    remaining--
                }
                // each source counts once per round
                if (seen[i].toInt() == generation) {
                    // A second value from the same source in one round is kept in results, but
                    // draining stops, so the combined value is emitted before more is read.
                    break
                }
                seen[i] = generation.toByte()
                peek = ChannelOutcome.valueOrNull(scope.tryReceive()) as IndexedValue<*>?
            }
            // Results are emitted only after every source has produced at least one value.
            if (remaining == 0) {
                val clone = combiner.invoke() as Array<Any?>?
                val s = sentinel
                val rl = selector
                if (clone == null) {
                    this.input = null
                    this.results = results
                    this.scope = scope
                    this.seen = seen
                    this.count = count
                    this.remaining = remaining
                    this.generation = generation
                    this.state = 2
                    if (rl.invoke(s, results, this) === ey1) return ey1
                } else {
                    // When combiner gives an array, the results are copied into it and that array
                    // is emitted instead of the shared results array.
                    results.copyInto(clone)
                    this.input = null
                    this.results = results
                    this.scope = scope
                    this.seen = seen
                    this.count = count
                    this.remaining = remaining
                    this.generation = generation
                    this.state = 3
                    if (rl.invoke(s, clone, this) === ey1) return ey1
                }
            }
            generation = (generation + 1).toByte().toInt()
            this.input = null
            this.results = results
            this.scope = scope
            this.seen = seen
            this.count = count
            this.remaining = remaining
            this.generation = generation
            this.state = 1
            received = scope.receiveCatching(this)
            if (received === ey1) return ey1
        }
        return Unit
    }
}
