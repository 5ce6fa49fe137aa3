// Stand-in for the owners SuspendLambdaAdapter's library cases hand their values to (compose-foundation's text input session and cursor-anchor controller, DataStoreImpl's update collector, produce's channel, first()'s abort, a text-diff scanner ...), not identified further; no job reaches these cases.
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow

/** Case 2: a diff handler and what it walks (the chunks, then the scanner). */
class DiffHandler

class ElementIterator(@JvmField val chunks: DiffChunkIterator, @JvmField val scanner: DomScanner)

fun interface DiffChunkIterator {
    fun accept(handler: DiffHandler)
}

fun interface DomScanner {
    fun scan(handler: DiffHandler)
}

/** Case 4: compose-foundation's CursorAnchorInfoController over its input method manager (CacheStore's kind). */
class SelectionStateHolder(@JvmField val store: CacheStore)

/** Case 5: DataStoreImpl with its in-memory cache; refresh is readDataAndUpdateCache (nothing is read here). */
class SuperDarkStream(@JvmField val states: StateCache) {
    companion object {
        @JvmStatic
        fun refresh(stream: SuperDarkStream, requireLock: Boolean) {
        }
    }
}

class StateCache(@JvmField var state: Any? = InitialState()) {
    fun current(): Any? = state
}

/** Case 6: produce's channel the collected values are sent to. */
class ImportTask(@JvmField val sink: SendChannel<Any?>)

/** Case 7: the value first() keeps before it aborts the collection. */
class ResponseContext {
    @JvmField var value: Any? = null
}

/** Case 8: a repository's state and the state values it takes. */
class WorkspaceState

class WorkspaceRepositoryImpl(@JvmField val state: MutableStateFlow<Any?>)

/** Case 9: a holder whose value is updated under the default lock. */
class ReferenceCounted(@JvmField val value: Any?)

object Locks {
    @JvmField val DEFAULT = Any()
}

/** Case 10: the level a float is recorded in. */
class AccessibilityNodeInfoListener(@JvmField val level: ValueHolder)

/** Case 11: an event key and the handler it is given to. */
class PackageKey

class NanoProfiler(@JvmField val handler: (PackageKey) -> Any?)

/** Case 12. */
fun interface DbCompiler {
    fun handle(value: Unit)
}

/** Case 13: a pair of ints. */
class TierItem(@JvmField val first: Int, @JvmField val second: Int)

/** Case 14: a text the extractor applies. */
class TagExtractor(@JvmField var text: String? = null) {
    companion object {
        @JvmStatic
        fun applyText(extractor: TagExtractor, text: String) {
            extractor.text = text
        }
    }
}

/** Case 15: a queue the values are submitted to. */
class ContextualCoin

class LiveDataBootstrap(@JvmField val queue: SubmitQueue)

fun interface SubmitQueue {
    fun submit(item: Any?)
}
