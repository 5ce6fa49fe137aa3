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
 * debounce body: the handler flow runs in a producer, a pending value is kept in timerState, and
 * with a positive timeout a select waits on both the timer and the next receive
 */
class DebounceCollector(
    @JvmField val debounceState: TimeoutSource,
    @JvmField val handler: Flow<Any?>,
    completion: Continuation<Any?>
) : SuspendLambdaBase(3, completion), (Any?, Any?, Any?) -> Any? {
    @JvmField
    var settings: ReceiveChannel<Any?>? = null

    @JvmField
    var timerState: Ref.ObjectRef<Any?>? = null

    @JvmField
    var resumeStep: Ref.LongRef? = null

    @JvmField
    var collectorScope: Int = 0

    @JvmField
    var upstream: CoroutineScope? = null

    @JvmField
    var collector: FlowCollector<Any?>? = null

    override fun invoke(
        scopeArg: Any?,
        collectorArg: Any?,
        completionArg: Any?
    ): Any? {
        val scope = scopeArg as CoroutineScope
        val downstream = collectorArg as FlowCollector<Any?>
        val completion = completionArg as Continuation<Any?>
        // each invoke runs a new instance holding its scope and downstream collector
        val debounceCollector = DebounceCollector(this.debounceState, handler, completion)
        debounceCollector.upstream = scope
        debounceCollector.collector = downstream
        return debounceCollector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val upstream = this.upstream
        val collector = this.collector
        val state = this.collectorScope
        val obj2 = COROUTINE_SUSPENDED
        lateinit var settings: ReceiveChannel<Any?>
        lateinit var timerState: Ref.ObjectRef<Any?>
        // state 1 resumes after the zero-timeout emit, state 2 after the select
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                timerState = this.timerState!!
                settings = this.settings!!
                ResultUtils.throwOnFailure(result)
            } else {
                val resumeStep = this.resumeStep!!
                timerState = this.timerState!!
                settings = this.settings!!
                ResultUtils.throwOnFailure(result)
                // the emitted value is no longer pending
                timerState.element = null
                val d42Var = SelectBuilder(Objects.requireNonNull(context))
                if (timerState.element != null) {
                    val timeout = resumeStep.element
                    val emitBlock = TimeoutEmitBlock(collector, timerState, null, 6)
                    val e = OnTimeout(timeout)
                    d42Var.register(SelectClauseData(
                        d42Var,
                        e,
                        TimeoutRegistrar.INSTANCE,
                        ProcessResults.DUMMY,
                        PARAM_CLAUSE_0,
                        emitBlock,
                        null
                    ), false)
                }
                val xx = settings.onReceiveCatching
                d42Var.register(SelectClauseData(
                    d42Var,
                    xx.clauseObject as Channel<Any?>,
                    xx.regFunc,
                    xx.processResFunc,
                    null,
                    IndexedTaskBlock(timerState, collector, null, 7),
                    xx.onCancellationConstructor as ((Any?, Any?, Any?) -> Any?)?
                ), false)
                this.upstream = null
                this.collector = collector
                this.settings = settings
                this.timerState = timerState
                this.resumeStep = null
                this.collectorScope = 2
                val result2 = if (d42Var.isInRegistrationPhase()) d42Var.doSelectSuspend(this) else d42Var.complete(this)
                if (result2 === obj2) {
                    return obj2
                }
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // upstream is collected in a producer started in the caller's scope
            val producerBlock = ProducerBlock(23, null, this.handler)
            val channel = Channel<Any?>(Channel.RENDEZVOUS, BufferOverflow.SUSPEND)
            val context = upstream!!.newCoroutineContext(EmptyCoroutineContext)
            val producer = ProducerCoroutine(context, channel)
            producer.start(CoroutineStart.DEFAULT, producer, producerBlock)
            timerState = Ref.ObjectRef<Any?>()
            settings = producer
        }
        do {
            val nVar = timerState.element
            // DONE in timerState ends collection with Unit
            if (nVar === DONE) {
                return Unit
            }
            val i2 = Ref.LongRef()
            if (nVar != null) {
                val nullSymbol = NULL
                // read again every round, so a changed timeoutMillis applies to the next wait
                i2.element = this.debounceState.timeoutMillis
                val timeout = i2.element
                // a negative timeout throws IllegalArgumentException
                if (timeout < 0L) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                    return null
                }
                // zero emits the pending value at once; nullSymbol is turned back into null
                if (timeout == 0L) {
                    var value = timerState.element
                    if (value === nullSymbol) {
                        value = null
                    }
                    this.upstream = null
                    this.collector = collector
                    this.settings = settings
                    this.timerState = timerState
                    this.resumeStep = i2
                    this.collectorScope = 1
                    // a suspended emit returns here and resumes at state 1
                    if (collector!!.emit(value, this) === obj2) {
                        break
                    }
                    timerState.element = null
                }
            }
            val d42Var = SelectBuilder(Objects.requireNonNull(context))
            // a timeout clause only while a value is pending; the zero case cleared it above, so
            // the timeout here is above 0
            if (timerState.element != null) {
                val timeout = i2.element
                val emitBlock = TimeoutEmitBlock(collector, timerState, null, 6)
                val e = OnTimeout(timeout)
                d42Var.register(SelectClauseData(
                    d42Var,
                    e,
                    TimeoutRegistrar.INSTANCE,
                    ProcessResults.DUMMY,
                    PARAM_CLAUSE_0,
                    emitBlock,
                    null
                ), false)
            }
            val xx = settings.onReceiveCatching
            d42Var.register(SelectClauseData(
                d42Var,
                xx.clauseObject as Channel<Any?>,
                xx.regFunc,
                xx.processResFunc,
                null,
                IndexedTaskBlock(timerState, collector, null, 7),
                xx.onCancellationConstructor as ((Any?, Any?, Any?) -> Any?)?
            ), false)
            // the producer already holds the scope, so upstream is dropped
            this.upstream = null
            this.collector = collector
            this.settings = settings
            this.timerState = timerState
            this.resumeStep = null
            this.collectorScope = 2
        } while ((if (d42Var.isInRegistrationPhase()) d42Var.doSelectSuspend(this) else d42Var.complete(this)) !== obj2)
        return obj2
    }
}
