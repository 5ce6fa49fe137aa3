// Join: the stdlib's throwOnFailure, check/require/error and the decompiled throw helpers (bare fail; holders Checks, Common, Errors, ErrorUtil, ErrorUtils, Failures, StateChecks, ArgumentChecks, CoroutineUtils; CoroutineUtils also holds kotlinx's launch, coroutineScope and flow NULL symbol).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Checks {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun isSpace(c: Char): Boolean = c.isWhitespace()
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    // compose-ui's accessibility: a node's importantForAccessibility and whether it is hidden.
    @JvmStatic fun importance(node: SemanticsItem): Boolean = !node.config.props.containsKey(SemKey("InvisibleToUser"))
    @JvmStatic fun isHidden(node: SemanticsItem): Boolean = node.config.props.containsKey(SemKey("InvisibleToUser"))
}

object Common {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}

object ErrorUtil {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun require(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun throwIo(message: String): Nothing = throw IOException(message)
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
    // An exhaustive when that matched nothing.
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachableState(): Nothing = throw NoWhenBranchMatchedException()
    // Follows a call that returns Nothing: the compiler's KotlinNothingValueException.
    @JvmStatic fun invariant(): Nothing = throw KotlinNothingValueException()
    @JvmStatic fun unreachableNotification(): Nothing = throw KotlinNothingValueException()
}

object Failures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun outOfRange(message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun emptyVector(message: String): Nothing = throw NoSuchElementException(message)
    // Follows a call that returns Nothing: the compiler's KotlinNothingValueException.
    @JvmStatic fun nothingReturned(): Nothing = throw KotlinNothingValueException()
    // An exhaustive when over the annotation kinds that matched nothing.
    @JvmStatic fun unexpectedAnnotation(): Nothing = throw NoWhenBranchMatchedException()
    // A child node hosting an Android view, which the accessibility delegate does not describe.
    @JvmStatic fun invalidChild(): Nothing = throw IllegalStateException("Semantics child hosts an Android view")
    // Reports a failure the caller goes on from.
    @JvmStatic fun report(message: String) { android.util.Log.w("Failures", message) }
}

object CoroutineUtils {
    @JvmStatic fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)

    // The NULL symbol distinctUntilChanged starts its previous key at (the same object as BuildersKt.NO_LIMIT).
    @JvmField val UNSET: Any = kotlinx.coroutines.flow.internal.NULL

    // kotlinx's launch; bit 1 of mask takes the default context, bit 2 the default start.
    @JvmStatic fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, block)

    // Intrinsics.areEqual: the callers compare the target context with the empty context.
    @JvmStatic fun isMain(first: Any?, second: Any?): Boolean = first == second

    // kotlinx's withContext, called with the caller's continuation; block is a suspend lambda object.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    // kotlinx's coroutineScope around a block that ends only by cancellation or failure.
    suspend fun runScoped(block: suspend CoroutineScope.() -> Nothing): Nothing = kotlinx.coroutines.coroutineScope(block)

    // kotlinx's delay(Duration), called with the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun delay(duration: Duration, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { kotlinx.coroutines.delay(duration) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

// compose-runtime's composeImmediateRuntimeError, as Kotlin callers name it bare.
fun fail(message: String): Nothing = throw IllegalStateException(message)

object ErrorUtils {
    // DataStore's check on the preferences file name: the message is built from its parts.
    @JvmStatic fun fail(prefix: String, subject: Any?, suffix: String): Nothing = throw IllegalStateException(prefix + subject + suffix)
}

object StateChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object ArgumentChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
