@file:Suppress("ACCIDENTAL_OVERRIDE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as StoreState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * State machine with two behaviours chosen by mode; create keeps mode 0 as 0 and maps every other
 * mode to 1.
 */
class TryLockReadLambda(
    val owner: DataStoreReadSide,
    val preLockVersion: Int,
    continuation: Continuation<*>?,
    val mode: Int,
) : SuspendLambdaBase(2, continuation), Function2<Boolean, Continuation<Any?>, Any?> {

    /**
     * label is the resume point: 0 on first entry, 1 after the read, and 2 after the version read.
     */
    var label: Int = 0
    var locked: Boolean = false
    /**
     * Holds the value or error stashed for a resume at label 2.
     */
    var result: Any? = null

    /**
     * Each invoke builds a fresh instance through create and runs it from label 0.
     */
    override fun invoke(locked: Boolean, completion: Continuation<Any?>): Any? =
        (create(locked, completion) as TryLockReadLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TryLockReadLambda(owner, preLockVersion, completion, if (mode == 0) 0 else 1)
        // The Boolean argument (whether the lock was taken) becomes the locked flag of the fresh
        // instance, so invoke never mutates this one.
        lambda.locked = value as Boolean
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        when (mode) {
            0 -> {
                // locked is set only by create, so every entry of one instance sees the same flag.
                val locked = locked
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        // On first entry the value is Unit, so throwOnFailure passes.
                        ResultUtils.throwOnFailure(value)
                        try {
                            label = 1
                            // On suspension, resumption re-enters with label 1 and the result or
                            // failure arrives in value.
                            value = owner.readDataOrHandleCorruption(locked, this)
                            if (value === COROUTINE_SUSPENDED) return value
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> {
                        // Label 2 resumes after the version read in failed; the throwable stashed
                        // in result is paired with the resumed version.
                        val saved = this.result as Throwable
                        ResultUtils.throwOnFailure(value)
                        val version = (value as Number).toInt()
                        // The pair's second element repeats whether the lock was held.
                        return Pair(ReadException<Any?>(saved, version), locked)
                    }
                    else -> {
                        // error throws, so the return after it is never reached.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val caught = failure
                // A successful value that is not a State is turned into a failure
                // instead of escaping.
                val outcome: StoreState<Any?> = if (caught == null) {
                    try {
                        // Null also fails this cast, since the target type is non-null.
                        value as StoreState<Any?>
                    } catch (e: Throwable) {
                        failed(e, locked)
                    }
                } else {
                    failed(caught, locked)
                }
                // Mode 0 returns the state paired with locked, while mode 1 returns Data alone.
                return Pair(outcome, locked)
            }
            else -> {
                // Without the lock the reported version stays at the one read before locking.
                var version = this.preLockVersion
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        // There is no try here, so a failing file read propagates rather than
                        // becoming a ReadException.
                        value = owner.readDataFromFileOrDefault(this)
                        if (value === COROUTINE_SUSPENDED) return value
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    2 -> {
                        val saved = this.result
                        ResultUtils.throwOnFailure(value)
                        version = (value as Number).toInt()
                        return Data(saved, saved?.hashCode() ?: 0, version)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // When locked is true the value is stashed so a resume at label 2 can still
                // return it.
                if (locked) {
                    val coordinator = owner.coordinator()
                    this.result = value
                    label = 2
                    version = coordinator.version()
                }
                // Null values hash to 0.
                return Data(value, value?.hashCode() ?: 0, version)
            }
        }
    }

    // With the lock held the failure carries the current version, otherwise the one read before
    // locking.
    private fun failed(e: Throwable, locked: Boolean): StoreState<Any?> {
        // The version is read only when locked is true; label 2 and the stashed error let a resume
        // rebuild the same result.
        var version = this.preLockVersion
        if (locked) {
            val coordinator = owner.coordinator()
            this.result = e
            label = 2
            version = coordinator.version()
        }
        return ReadException<Any?>(e, version)
    }
}
