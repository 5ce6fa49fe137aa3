// Join: the suspend (accumulator, value) -> accumulator operation of kotlinx-coroutines' scan/runningFold and runningReduce under
// the decompiled name AccumulatorLambda (called as accumulate or call).
package unnamed

typealias AccumulatorLambda = suspend (Any?, Any?) -> Any?

suspend fun AccumulatorLambda.accumulate(accumulator: Any?, value: Any?): Any? = this(accumulator, value)

suspend fun AccumulatorLambda.call(accumulator: Any?, value: Any?): Any? = this(accumulator, value)
