/*
 * Runs a debounce as a resumable suspend body that takes a scope, a downstream collector and a
 * completion. invoke builds a fresh instance and runs invokeSuspend. On first entry, invokeSuspend
 * starts the handler flow in a producer coroutine over a rendezvous channel. It then loops: with a
 * zero timeout the pending value is emitted at once; otherwise a select waits on a receive clause
 * and, while a value is pending, a timeout clause. The fields hold the locals across each
 * suspension, and label records whether to resume after a direct emit or after a select.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.jvm.internal.Ref
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.PARAM_CLAUSE_0
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * debounce body: the handler flow runs in a producer, a pending value is kept in lastValue, and
 * with a positive timeout a select waits on both the timer and the next receive
 */
class DebounceCollector(
    @JvmField val debounceState: TimeoutSource,
    @JvmField val handler: Flow<Any?>,
    completion: Continuation<Any?>
) : SuspendLambdaBase(3, completion), (Any?, Any?, Any?) -> Any? {
    /**
     * Receiving end of the producer coroutine, saved so a resumed call can keep selecting on the
     * same channel.
     */
    @JvmField
    var values: ReceiveChannel<Any?>? = null

    /**
     * Box shared with the clause blocks: null means nothing is pending, DONE ends collection, and
     * the NULL symbol stands for a pending null value.
     */
    @JvmField
    var lastValue: Ref.ObjectRef<Any?>? = null

    /**
     * Timeout box, kept only across the direct-emit suspension (label 1) and set to null before
     * each select suspends.
     */
    @JvmField
    var timeoutMillis: Ref.LongRef? = null

    /**
     * Resume point: 0 for the first run, 1 while suspended in a direct emit, 2 while suspended in
     * a select; any other value raises an error.
     */
    @JvmField
    var label: Int = 0

    /**
     * Needed only to start the producer on the first run; it is cleared before every suspension.
     */
    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var collector: FlowCollector<Any?>? = null

    /**
     * Each call makes its own instance, so the resume fields are never shared between two
     * collections; only debounceState and handler are carried over from this one.
     */
    override fun invoke(
        scopeArg: Any?,
        collectorArg: Any?,
        completionArg: Any?
    ): Any? {
        val scope = scopeArg as CoroutineScope
        val downstream = collectorArg as FlowCollector<Any?>
        val completion = completionArg as Continuation<Any?>
        val debounceCollector = DebounceCollector(this.debounceState, handler, completion)
        debounceCollector.scope = scope
        debounceCollector.collector = downstream
        return debounceCollector.invokeSuspend(Unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting and Unit once DONE is seen; on resume, the label
     * picks which saved fields to read back before the loop continues.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        val collector = this.collector
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        lateinit var values: ReceiveChannel<Any?>
        lateinit var lastValue: Ref.ObjectRef<Any?>
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lastValue = this.lastValue!!
                values = this.values!!
                ResultUtils.throwOnFailure(result)
            } else {
                val timeoutMillis = this.timeoutMillis!!
                lastValue = this.lastValue!!
                values = this.values!!
                ResultUtils.throwOnFailure(result)
                // Resuming after a zero-timeout emit: the value has already gone downstream, so
                // the pending slot is cleared before the next select is built.
                lastValue.element = null
                val select = SelectBuilder(Objects.requireNonNull(context))
                if (lastValue.element != null) {
                    val timeout = timeoutMillis.element
                    val emitBlock = TimeoutEmitBlock(collector, lastValue, null, 6)
                    val onTimeout = OnTimeout(timeout)
                    select.register(SelectClauseData(
                        select,
                        onTimeout,
                        TimeoutRegistrar.INSTANCE,
                        ProcessResults.DUMMY,
                        PARAM_CLAUSE_0,
                        emitBlock,
                        null
                    ), false)
                }
                // The receive clause is registered every time, so a new upstream value or a closed
                // channel can wake the select even with no timer armed.
                val onReceive = values.onReceiveCatching
                select.register(SelectClauseData(
                    select,
                    onReceive.clauseObject as Channel<Any?>,
                    onReceive.regFunc,
                    onReceive.processResFunc,
                    null,
                    IndexedTaskBlock(lastValue, collector, null, 7),
                    onReceive.onCancellationConstructor as ((Any?, Any?, Any?) -> Any?)?
                ), false)
                // Locals are saved and label set to 2 before suspending, so the next resume
                // continues after this select.
                this.scope = null
                this.collector = collector
                this.values = values
                this.lastValue = lastValue
                this.timeoutMillis = null
                this.label = 2
                // doSelectSuspend is used while the builder is still registering and complete
                // otherwise; either can return COROUTINE_SUSPENDED.
                val selectResult = if (select.isInRegistrationPhase()) select.doSelectSuspend(this) else select.complete(this)
                if (selectResult === suspended) {
                    return suspended
                }
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val producerBlock = ProducerBlock(23, null, this.handler)
            // Rendezvous with SUSPEND: the producer waits until the select takes each value, so
            // upstream values never queue up ahead of the debounce.
            val channel = Channel<Any?>(Channel.RENDEZVOUS, BufferOverflow.SUSPEND)
            // The producer's context is derived from the caller's scope, so it runs as part of
            // that scope.
            val context = scope!!.newCoroutineContext(EmptyCoroutineContext)
            val producer = ProducerCoroutine(context, channel)
            producer.start(CoroutineStart.DEFAULT, producer, producerBlock)
            // lastValue starts out null, meaning nothing is pending, so the first select only
            // waits to receive.
            lastValue = Ref.ObjectRef<Any?>()
            values = producer
        }
        do {
            val pending = lastValue.element
            // DONE in lastValue ends collection with Unit
            if (pending === DONE) {
                return Unit
            }
            // A fresh box each round; it stays 0 when nothing is pending, which is also when no
            // timeout clause is registered.
            val timeoutMillis = Ref.LongRef()
            if (pending != null) {
                val nullSymbol = NULL
                // The timeout is read anew for every pending value, so debounceState may return a
                // different timeout for each value.
                timeoutMillis.element = this.debounceState.timeoutMillis
                val timeout = timeoutMillis.element
                if (timeout < 0L) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                    return null
                }
                // Zero timeout means emit at once with no timer. For example, with "a" pending and
                // timeout 0, emit("a") runs, the slot is cleared, and the select below gets only
                // the receive clause.
                if (timeout == 0L) {
                    var value = lastValue.element
                    if (value === nullSymbol) {
                        value = null
                    }
                    this.scope = null
                    this.collector = collector
                    this.values = values
                    this.lastValue = lastValue
                    this.timeoutMillis = timeoutMillis
                    this.label = 1
                    // If emit suspends, the loop breaks and COROUTINE_SUSPENDED is returned; the
                    // resume then enters the label-1 branch.
                    if (collector!!.emit(value, this) === suspended) {
                        break
                    }
                    lastValue.element = null
                }
            }
            val select = SelectBuilder(Objects.requireNonNull(context))
            // The timer is armed only while a value is pending. For example, with timeout 300 the
            // select takes whichever comes first: 300 ms with no new value, or a new value from
            // the channel.
            if (lastValue.element != null) {
                val timeout = timeoutMillis.element
                val emitBlock = TimeoutEmitBlock(collector, lastValue, null, 6)
                val onTimeout = OnTimeout(timeout)
                select.register(SelectClauseData(
                    select,
                    onTimeout,
                    TimeoutRegistrar.INSTANCE,
                    ProcessResults.DUMMY,
                    PARAM_CLAUSE_0,
                    emitBlock,
                    null
                ), false)
            }
            val onReceive = values.onReceiveCatching
            select.register(SelectClauseData(
                select,
                onReceive.clauseObject as Channel<Any?>,
                onReceive.regFunc,
                onReceive.processResFunc,
                null,
                IndexedTaskBlock(lastValue, collector, null, 7),
                onReceive.onCancellationConstructor as ((Any?, Any?, Any?) -> Any?)?
            ), false)
            // the producer already holds the scope, so the scope field is cleared
            this.scope = null
            this.collector = collector
            this.values = values
            this.lastValue = lastValue
            this.timeoutMillis = null
            this.label = 2
        } while ((if (select.isInRegistrationPhase()) select.doSelectSuspend(this) else select.complete(this)) !== suspended)
        return suspended
    }
}
