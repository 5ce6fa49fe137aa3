// Join: kotlin.sequences.SequenceScope under the decompiled name YieldScope.
package unnamed

typealias YieldScope = SequenceScope<Any?>
