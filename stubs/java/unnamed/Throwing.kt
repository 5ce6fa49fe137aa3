// What stays of the decompiled throw helpers and their holders: Checks holds compose-ui's accessibility reads (a stand-in),
// Failures the stand-in's failures (a report the caller goes on from, and a child the accessibility delegate does not
// describe), and CoroutineUtils joins kotlinx's withContext and delay for Kotlin callers that pass their own continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

object Checks {
    // compose-ui's accessibility: a node's importantForAccessibility and whether it is hidden.
    @JvmStatic fun importance(node: SemanticsItem): Boolean = !node.config.props.containsKey(SemKey("InvisibleToUser"))
    @JvmStatic fun isHidden(node: SemanticsItem): Boolean = node.config.props.containsKey(SemKey("InvisibleToUser"))
}

object Failures {
    // A child node hosting an Android view, which the accessibility delegate does not describe.
    @JvmStatic fun invalidChild(): Nothing = throw IllegalStateException("Semantics child hosts an Android view")
    // Reports a failure the caller goes on from.
    @JvmStatic fun report(message: String) { android.util.Log.w("Failures", message) }
}

object CoroutineUtils {
    // kotlinx's withContext, called with the caller's continuation; block is a suspend lambda object.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    // kotlinx's delay(Duration), called with the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun delay(duration: Duration, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { kotlinx.coroutines.delay(duration) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
