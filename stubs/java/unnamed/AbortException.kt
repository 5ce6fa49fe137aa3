// Stand-in for kotlinx.coroutines' AbortFlowException (final and internal there): thrown by a collector to stop a flow early, e.g. in first().
package unnamed

import java.util.concurrent.CancellationException

class AbortException(@JvmField @Transient val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        // Like the original, it is only control flow: no stack trace is filled in.
        stackTrace = emptyArray()
        return this
    }
}
