// Stand-ins for the library pieces DispatchTask's merged Function0 cases reach: kotlinx-coroutines (Operation,
// DefaultValueSource, ValueCell, ResultValue, SignalHolder, SignalSender), compose-ui/material3 (GraphicsSource,
// GraphicsState, NodeBuilder, BuiltNode, ProgressSource, Radius, ComponentHost, HostObserver, Locals (its
// overscrollFactory is LocalOverscrollFactory, read into ScrollingContainerNode), LocalValue, PhaseTracker, Phase), paging (PagerFetcher, PagingLoader, PagingHost, PagingReceivers, PagingLoaderState,
// PagingStateHolder, EventList, EventPayload, LoadEvent), OkHttp's http2 connection (ProtocolConnection, FrameWriter),
// compose-foundation's text input (InputBinding, InputSession), window extensions (WindowExtensionsLoader), DataStore
// (ActiveFiles, FileProducer, CachedValue, CachedValueMapper), savedstate (SavedStateHolder, StateSaver), a lexer's tokens
// (Token, MatchedToken, OpenToken) and pieces without an owner (CloseableResource, LengthTable).
package unnamed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.Channel
import okhttp3.internal.http2.ErrorCode
import java.io.IOException

fun interface Operation {
    fun run()
}

class DefaultValueSource(@JvmField var current: Any?) : ValueSource
class ValueCell(@JvmField var value: Any?)
class ResultValue(@JvmField val value: Any?)

class SignalHolder(@JvmField val channel: SignalSender)

class SignalSender(@JvmField val channel: Channel<Any?>) {
    fun dispatch(value: Any?) {
        channel.trySend(value)
    }
}

class GraphicsSource
class GraphicsState(@JvmField val source: GraphicsSource, @JvmField val alpha: Float)
class NodeBuilder
class BuiltNode(@JvmField val builder: NodeBuilder)

fun interface ProgressSource {
    fun fraction(): Float
}

class Radius(@JvmField val value: Float)

class ComponentHost {
    private val observers = ArrayList<HostObserver>()
    fun observers(): MutableList<HostObserver> = observers
}

class HostObserver(@JvmField val kind: Int, @JvmField val host: ComponentHost)

/** A composition local as nodes outside a composition read it: its current value. */
class LocalValue(@JvmField var current: Any?)

object Locals {
    @JvmField val overscrollFactory = LocalValue(null)
}

class Phase(@JvmField val timeState: State<Long>)

class PhaseTracker(@JvmField var phase: Phase?) {
    @JvmField var currentTime: Long = 0L
}

fun interface PagerFetcher {
    fun fetch(): Any?
}

class PagingLoader(@JvmField val state: PagingLoaderState, @JvmField val host: PagingHost, @JvmField val pager: PagingReceivers)
class PagingHost(@JvmField val scope: Any?)
class PagingReceivers(@JvmField val receiver: Any?, @JvmField val hints: Any?)
class PagingLoaderState(@JvmField val holder: Any?)
class PagingStateHolder(@JvmField val events: EventList)

class EventList {
    private val events = ArrayList<EventPayload>()
    fun add(event: EventPayload) {
        events.add(event)
    }
    fun snapshot(): List<EventPayload> = ArrayList(events)
}

interface EventPayload
class LoadEvent(@JvmField val direction: LoadType) : EventPayload

fun interface FrameWriter {
    @Throws(IOException::class)
    fun sendFrame(payload1: Int, payload2: Int, ack: Boolean)
}

class ProtocolConnection(@JvmField val writer: FrameWriter) {
    @JvmField var failure: Throwable? = null
    @JvmField var connectionCode: ErrorCode? = null
    @JvmField var streamCode: ErrorCode? = null
    /**
     * This stub only records the codes and the cause. OkHttp's Http2Connection.close also shuts
     * down the writer, its streams and the socket.
     */
    fun failConnection(connectionCode: ErrorCode, streamCode: ErrorCode, failure: Throwable?) {
        this.connectionCode = connectionCode
        this.streamCode = streamCode
        this.failure = failure
    }
}

class InputBinding(@JvmField val view: View)
class InputSession(@JvmField val callback: Runnable)
class WindowExtensionsLoader(@JvmField val classLoader: ClassLoader)

object ActiveFiles {
    @JvmField val lock = Any()
    @JvmField val paths = LinkedHashSet<String>()
}

class FileProducer(@JvmField val factory: () -> Any?) {
    fun produce(): Any? = factory.invoke()
}

fun interface CachedValueMapper {
    fun map(cache: CachedValue, value: Any?): Any?
}

class CachedValue(@JvmField val mapper: CachedValueMapper) {
    @JvmField var value: Any? = null
}

fun interface StateSaver {
    fun saveState(bundle: Bundle)
}

class SavedStateHolder(@JvmField var saver: StateSaver?)

interface Token
class MatchedToken : Token
class OpenToken : Token

fun interface CloseableResource {
    fun close()
}

class LengthTable(@JvmField val start: Long, @JvmField val lengths: LongArray) {
    @JvmField val count = lengths.size
}
