// Stand-in for the per-flow coroutine of kotlinx's combineInternal (decompiled name FlowIndexCollector): sends each value of flow [index] to the channel as IndexedValue, yields, and closes the channel when the last flow ends.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FlowIndexCollector(flows: Array<out Flow<Any?>>, index: Int, nonClosed: AtomicInteger, channel: SendChannel<Any?>, completion: Continuation<Any?>?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        try {
            flows[index].collect { value ->
                channel.send(IndexedValue(index, value))
                yield()
            }
        } finally {
            if (nonClosed.decrementAndGet() == 0) channel.close()
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
