@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.drop

/**
 * Coroutine body that reads the entry state for a load type while holding the
 * request holder's mutex, then collects the resulting flow into the collector.
 */
class ViewportHintCoroutine(
    completion: Continuation<Any?>?,
    @JvmField val owner: PageFetcherSnapshot,
    @JvmField val loadType: LoadType
) : SuspendLambdaBase(3, completion), (Any?, Any?, Any?) -> Any? {

    /**
     * 0 on first run, 1 when resumed after the lock, 2 when resumed after collect.
     */
    @JvmField
    var stateIndex = 0

    @JvmField
    var collector: FlowCollector<Any?>? = null

    /**
     * Holds the generation id before the first run and the RequestHolder afterwards.
     */
    @JvmField
    var pending: Any? = null

    @JvmField
    var mutex: Mutex? = null

    @JvmField
    var generationId = 0

    /**
     * Each call builds a fresh coroutine, so this instance only supplies owner and loadType.
     */
    override fun invoke(collectorArg: Any?, valueArg: Any?, completionArg: Any?): Any? {
        val downstream = collectorArg as FlowCollector<Any?>?
        val completion = completionArg as Continuation<Any?>?
        val coroutine = ViewportHintCoroutine(completion, owner, loadType)
        coroutine.collector = downstream
        coroutine.pending = valueArg
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = stateIndex
        val unit = Unit
        val snapshot = owner
        val suspended = COROUTINE_SUSPENDED
        val generation: Int
        val lock: Mutex
        val holder: RequestHolder
        val downstream: FlowCollector<Any?>?
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                    // Collection has finished, and nothing remains beyond rethrowing its failure.
                    return unit
                }
                // error throws, so the null return is never reached.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            generation = generationId
            lock = mutex!!
            holder = pending as RequestHolder
            downstream = collector
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            downstream = collector
            // On the first run the second invoke argument must be a Number, the generation id: a
            // nonzero id drops the first hint, and the id goes with the hints to BufferedFlow.
            generation = (pending as Number).toInt()
            holder = snapshot.requestHolder
            lock = holder.mutex
            collector = downstream
            pending = holder
            mutex = lock
            generationId = generation
            stateIndex = 1
            // Locals are saved into fields before locking, so a suspended lock resumes into
            // state 1 with the same holder, mutex, generation id and collector.
            if (lock.lock(null, this) === suspended) {
                return suspended
            }
        }
        var flow: Flow<Any?>? = null
        try {
            val entries = holder.store.entries
            // A CLOSED entry gets an empty flow instead of the stored one.
            val closed = entries.get(loadType).equals(EntryState.CLOSED)
            if (closed) {
                val noFlows = arrayOfNulls<UpstreamFlow>(0)
                flow = ArrayFlow(3, noFlows)
            } else if (entries.get(loadType) !is EntryValue) {
                // An entry that is neither CLOSED nor an EntryValue is marked ACTIVE, and an
                // EntryValue is left unchanged.
                entries.put(loadType, EntryState.ACTIVE)
            }
        } finally {
            // Release happens in finally, so a failing store read never leaves the mutex held.
            lock.unlock(null)
        }
        if (flow == null) {
            // A flow for loadType must exist, or the !! throws.
            val hints = snapshot.flows.get(loadType)!!.drop(if (generation != 0) 1 else 0)
            flow = BufferedFlow(hints, generation, 1)
        }
        // Fields are cleared before collecting, so the suspended coroutine does not keep the
        // collector, holder or mutex alive.
        collector = null
        pending = null
        mutex = null
        stateIndex = 2
        // A ThrowingCollector rethrows its stored error instead of being collected into.
        if (downstream is ErrorDetail) {
            throw downstream.error
        }
        // downstream must be non-null here, or the !! throws.
        val collected = flow.collect(downstream!!, this)
        // A suspended collect returns COROUTINE_SUSPENDED, and any other result means collection
        // finished and Unit is returned.
        if ((if (collected !== suspended) unit else collected) !== suspended) {
            return unit
        }
        return suspended
    }
}
