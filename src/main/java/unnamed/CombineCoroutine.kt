/*
 * Combines several flows into one. Each flow is collected by its own launched FlowIndexCollector,
 * which sends indexed values into a shared channel, and this loop keeps the latest value of every
 * flow in results. Once every flow has produced at least once, each batch of received values goes
 * to transform together with the collector, as the shared array or as a copy made by arrayFactory.
 * The state field records where the loop suspended: 1 while waiting on the channel, 2 or 3 while
 * transform runs. Before each suspension all locals are written back to fields, and they are read
 * again on resume; the loop ends when the channel yields no value.
 */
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

class CombineCoroutine(
    completion: Continuation<*>,
    val collector: FlowCollector<Any?>,
    val arrayFactory: () -> Any?,
    val transform: (Any?, Any?, Any?) -> Any?,
    val flows: Array<out Flow<Any?>>
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Latest value per flow index, holding UNINITIALIZED until that flow has emitted.
     */
    var results: Array<Any?>? = null
    var channel: Channel<Any?>? = null
    /**
     * Per index, the generation in which that flow last added a value to the current batch.
     */
    var seen: ByteArray? = null
    var count: Int = 0
    /**
     * Number of flows that have not yet emitted a first value; transform runs only when this
     * reaches 0.
     */
    var remaining: Int = 0
    /**
     * Batch counter kept within byte range, so after 127 it wraps to -128 and keeps counting from
     * there.
     */
    var generation: Int = 0
    var state: Int = 0
    var coroutineScope: Any? = null

    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val coroutineScope = scopeArg as CoroutineScope
        return (create(coroutineScope, completionArg as Continuation<Any?>) as CombineCoroutine).invokeSuspend(Unit)
    }

    override fun create(scopeValue: Any?, completion: Continuation<*>): Continuation<Any?> {
        val copy = CombineCoroutine(completion, collector, arrayFactory, transform, flows)
        copy.coroutineScope = scopeValue
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val marker = UNINITIALIZED
        val coroutineScope = this.coroutineScope as CoroutineScope?
        val label = this.state
        val suspended = COROUTINE_SUSPENDED
        var remaining = 0
        var count = 0
        lateinit var channel: Channel<Any?>
        lateinit var seen: ByteArray
        lateinit var results: Array<Any?>
        var received: Any? = null
        var generation = 0
        var previousGeneration = 0
        // label 1 resumes with a received event; the other labels first ask for the next one
        var resumedWithEvent = false
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val flows = this.flows
                count = flows.size
                // With no flows there is nothing to combine and no collector is launched.
                if (count == 0) return Unit
                results = arrayOfNulls(count)
                results.fill(marker, 0, count)
                val resultChannel = Channel<Any?>(count)
                val nonClosed = AtomicInteger(count)
                var i = 0
                while (i < count) {
                    // All collectors share nonClosed and the channel, whose capacity equals the
                    // number of flows.
                    CoroutineHelpers.launch(coroutineScope!!, null, null, FlowIndexCollector(flows, i, nonClosed, resultChannel, null), 3)
                    i++
                }
                seen = ByteArray(count)
                previousGeneration = 0
                remaining = count
                channel = resultChannel
            }

            1 -> {
                generation = this.generation
                remaining = this.remaining
                count = this.count
                seen = this.seen!!
                channel = this.channel!!
                results = this.results!!
                ResultUtils.throwOnFailure(result)
                // Resumed from receiveCatching: the received outcome is unwrapped and handled by
                // the loop below without a new receive.
                received = (result as ChannelOutcome).value
                resumedWithEvent = true
            }

            2, 3 -> {
                previousGeneration = this.generation
                remaining = this.remaining
                count = this.count
                seen = this.seen!!
                channel = this.channel!!
                results = this.results!!
                ResultUtils.throwOnFailure(result)
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!resumedWithEvent) {
            // The first batch uses generation 1, so the zero-filled seen array marks no index as
            // already counted.
            generation = (previousGeneration + 1).toByte().toInt()
            this.coroutineScope = null
            this.results = results
            this.channel = channel
            this.seen = seen
            this.count = count
            this.remaining = remaining
            this.generation = generation
            this.state = 1
            received = channel.receiveCatching(this)
            if (received === suspended) return suspended
        }
        while (true) {
            var peek = ChannelOutcome.valueOrNull(received) as IndexedValue<*>?
            if (peek == null) {
                // When no value can be read from the outcome, the loop stops and the coroutine
                // returns Unit.
                break
            }
            while (peek != null) {
                val i = peek.index
                // For two flows: A sends a1, so results becomes [a1, UNINITIALIZED], remaining
                // drops from 2 to 1 and seen[0] is set; later B sends b1, remaining reaches 0 and
                // transform receives [a1, b1].
                val prev = results[i]
                results[i] = peek.value
                if (prev === marker) {
                    remaining--
                }
                // each source counts once per round
                if (seen[i].toInt() == generation) {
                    // The new value is already stored, but a second value from the same flow
                    // closes this batch, so transform sees it before anything else is drained.
                    break
                }
                seen[i] = generation.toByte()
                // tryReceive drains values that are already buffered without suspending, so
                // updates from several flows can join one batch.
                peek = ChannelOutcome.valueOrNull(channel.tryReceive()) as IndexedValue<*>?
            }
            if (remaining == 0) {
                val clone = arrayFactory.invoke() as Array<Any?>?
                val target = collector
                val transformFn = transform
                if (clone == null) {
                    this.coroutineScope = null
                    this.results = results
                    this.channel = channel
                    this.seen = seen
                    this.count = count
                    this.remaining = remaining
                    this.generation = generation
                    this.state = 2
                    // A resume at state 2 or 3 goes straight to advancing the generation and
                    // receiving again.
                    if (transformFn.invoke(target, results, this) === suspended) return suspended
                } else {
                    // When arrayFactory gives an array, the results are copied into it and that
                    // array is emitted instead of the shared results array.
                    results.copyInto(clone)
                    this.coroutineScope = null
                    this.results = results
                    this.channel = channel
                    this.seen = seen
                    this.count = count
                    this.remaining = remaining
                    this.generation = generation
                    this.state = 3
                    if (transformFn.invoke(target, clone, this) === suspended) return suspended
                }
            }
            // Each batch gets a new generation so that every flow may contribute again.
            generation = (generation + 1).toByte().toInt()
            this.coroutineScope = null
            this.results = results
            this.channel = channel
            this.seen = seen
            this.count = count
            this.remaining = remaining
            this.generation = generation
            this.state = 1
            received = channel.receiveCatching(this)
            if (received === suspended) return suspended
        }
        return Unit
    }
}
