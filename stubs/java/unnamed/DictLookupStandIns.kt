// Stand-ins for the paging pieces ViewportHintCoroutine's hint flow reaches: the fetcher's state holder with its mutex
// (RequestHolder) and load states per load type (LoadStateStore, LoadStateEntries; EntryState CLOSED/ACTIVE = NotLoading complete/incomplete,
// EntryValue = LoadState.Error), and the flows it returns (ArrayFlow = flowOf over an array of UpstreamFlow elements;
// BufferedFlow = the upstream's hints for one generation, passed on as they come).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/** The source load state of each load type; every one starts ACTIVE (not loading, incomplete). */
class LoadStateEntries {
    private val states = java.util.EnumMap<LoadType, Any>(LoadType::class.java)

    init {
        for (type in LoadType.values()) states[type] = EntryState.ACTIVE
    }

    fun get(type: LoadType): Any = states.getValue(type)

    fun put(type: LoadType, state: Any) {
        states[type] = state
    }
}

class LoadStateStore {
    @JvmField val entries = LoadStateEntries()
}

class RequestHolder {
    @JvmField val mutex: Mutex = Mutex()
    @JvmField val store = LoadStateStore()
}

enum class EntryState { CLOSED, ACTIVE }

class EntryValue(@JvmField val error: Throwable)

interface UpstreamFlow

class ArrayFlow(@JvmField val kind: Int, @JvmField val values: Array<out Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (value in values) collector.emit(value)
    }
}

class BufferedFlow(@JvmField val upstream: Flow<Any?>, @JvmField val generation: Int, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
