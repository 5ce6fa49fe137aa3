// Join: kotlin.coroutines.Continuation and CoroutineContext under the decompiled names the Kotlin files use.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias Completion = kotlin.coroutines.Continuation<Any?>
typealias StepContinuation = kotlin.coroutines.Continuation<Any?>
typealias SuspendFrame = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContextHolder = kotlin.coroutines.CoroutineContext
typealias ContinuationFrame = kotlin.coroutines.Continuation<*>
