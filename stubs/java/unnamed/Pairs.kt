// Join: kotlin.Pair under the decompiled names the Kotlin files use.
package unnamed

typealias ValuePair = Pair<Any?, Any?>
typealias PendingSpan = Pair<Any?, Any?>
typealias ResultEntry = Pair<Any?, Any?>
