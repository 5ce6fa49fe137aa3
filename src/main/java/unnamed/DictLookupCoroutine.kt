@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.drop

/**
 * Coroutine body that reads the entry state for a request while holding the
 * request holder's mutex, then collects the resulting flow into the collector.
 */
class DictLookupCoroutine(
    uw1: Continuation<Any?>?,
    @JvmField val owner: PageFetcherSnapshot,
    @JvmField val request: LoadType
) : SuspendLambdaBase(3, uw1), (Any?, Any?, Any?) -> Any? {

    @JvmField
    var stateIndex = 0

    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var pending: Any? = null

    @JvmField
    var mutex: Mutex? = null

    @JvmField
    var flag = 0

    override fun invoke(o: Any?, k: Any?, o1: Any?): Any? {
        val bh = o as FlowCollector<Any?>?
        val uw1 = o1 as Continuation<Any?>?
        val bl = DictLookupCoroutine(uw1, owner, request)
        bl.collector = bh
        bl.pending = k
        return bl.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val m = request
        val i = stateIndex
        val a = Unit
        val l = owner
        val ey1 = COROUTINE_SUSPENDED
        val o1: Int
        val n: Mutex
        val k: RequestHolder
        val j: FlowCollector<Any?>?
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ResultUtils.throwOnFailure(o)
                    return a
                }
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            o1 = flag
            n = mutex!!
            k = pending as RequestHolder
            j = collector
            ResultUtils.throwOnFailure(o)
        } else {
            ResultUtils.throwOnFailure(o)
            j = collector
            // On the first run the second invoke argument must be a Number. A nonzero value sets
            // the wrap flag, and the value is also the buffer argument.
            o1 = (pending as Number).toInt()
            k = l.requestHolder
            n = k.mutex
            collector = j
            pending = k
            mutex = n
            flag = o1
            stateIndex = 1
            // Locals are saved into fields before locking, so a suspended lock resumes into
            // state 1 with the same holder, mutex, flag and collector.
            if (n.lock(null, this) === ey1) {
                return ey1
            }
        }
        var ah: Flow<Any?>? = null
        try {
            val i2 = k.store.entries
            // A CLOSED entry gets an empty flow instead of the stored one.
            val equals = i2.get(m).equals(EntryState.CLOSED)
            if (equals) {
                val ums = arrayOfNulls<UpstreamFlow>(0)
                ah = ArrayFlow(3, ums)
            } else if (i2.get(m) !is EntryValue) {
                i2.put(m, EntryState.ACTIVE)
            }
        } finally {
            // Release happens in finally, so a failing store read never leaves the mutex held.
            n.unlock(null)
        }
        if (ah == null) {
            val sh = l.flows.get(m)!!.drop(if (o1 != 0) 1 else 0)
            ah = BufferedFlow(sh, o1, 1)
        }
        // Fields are cleared before collecting, so the suspended coroutine does not keep the
        // collector, holder or mutex alive.
        collector = null
        pending = null
        mutex = null
        stateIndex = 2
        // A ThrowingCollector rethrows its stored error instead of being collected into.
        if (j is ErrorDetail) {
            throw j.error
        }
        val o2 = ah.collect(j!!, this)
        if ((if (o2 !== ey1) a else o2) !== ey1) {
            return a
        }
        return ey1
    }
}
