// Join: kotlin.coroutines.jvm.internal.SuspendLambda and RestrictedSuspendLambda as Kotlin sees them, invokeSuspend(Result) filled in, under SuspendLambdaBase and RestrictedLambdaBase.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

// SuspendLambdaBase and RestrictedLambdaBase (Java) declare invokeSuspend(Object) again as abstract, so
// every body overrides this one; the Kotlin bodies write it as invokeSuspend(result: Any?).
abstract class SuspendLambdaJoin(arity: Int, completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend has not been overridden")
}

abstract class RestrictedLambdaJoin(arity: Int, completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = throw IllegalStateException("invokeSuspend has not been overridden")
}
