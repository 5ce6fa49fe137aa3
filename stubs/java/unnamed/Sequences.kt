// Join: kotlin.sequences' SequenceScope.yield called with an explicit continuation, as the decompiled children walk
// (ChildrenSequenceLambda) calls it.
package unnamed

@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.yieldValue(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (SequenceScope<Any?>::yield as (SequenceScope<Any?>, Any?, kotlin.coroutines.Continuation<Any?>) -> Any?)(this, value, completion)
