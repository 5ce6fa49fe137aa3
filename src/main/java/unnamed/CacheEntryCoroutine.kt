/*
 * Runs a cache lookup for one key, timeout and retry count as a two-state suspend lambda. invoke
 * copies the captured arguments into a fresh instance through create and starts it. State 0
 * delegates to CacheEntryLookup with this instance as its continuation, and state 1 hands back
 * whatever that lookup resumed with.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation

internal class CacheEntryCoroutine(@JvmField val store: CacheStore, @JvmField val key: String, @JvmField val timeoutMillis: Long, @JvmField val retries: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    override fun invoke(scope: Any?, completion: Any?) = (create(scope, completion as Continuation<*>) as CacheEntryCoroutine).invokeSuspend(kotlin.Unit)
    override fun create(value: Any?, completion: Continuation<*>) = CacheEntryCoroutine(store, key, timeoutMillis, retries, completion as Continuation<Any?>)
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The label is advanced before the call so that, if the lookup suspends and later
                // resumes this continuation, invokeSuspend enters branch 1 instead of starting a
                // second lookup.
                label = 1
                val lookup = CacheEntryLookup(store, key, timeoutMillis, retries, this).invokeSuspend(kotlin.Unit)
                if (lookup == suspended) return suspended
                return lookup
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
