// Join: compose-runtime's State.value as the getValue() that Kotlin callers of ValueState write.
package unnamed

fun ValueState.getValue(): Any? = value
