@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The lookup CacheEntryCoroutine runs: the store's fetch of key (each try within timeoutMillis, retried retries times),
 * resuming its completion with the fetch's Result.
 */
class CacheEntryLookup(
    @JvmField val store: CacheStore, @JvmField val key: String, @JvmField val timeoutMillis: Long, @JvmField val retries: Int,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(1, completion) {
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        // A failure passed in on either entry is rethrown before anything else.
        ResultUtils.throwOnFailure(result)
        if (label == 0) {
            // label is set before the fetch starts, so a resume after suspension returns the
            // fetch's result instead of fetching again.
            label = 1
            return suspend { store.fetch(key, timeoutMillis, retries) }.startCoroutineUninterceptedOrReturn(this)
        }
        return result
    }
}
