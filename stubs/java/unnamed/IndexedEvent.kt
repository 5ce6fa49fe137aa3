// Join: kotlin.collections.IndexedValue (what combine sends through its channel) under the decompiled name IndexedEvent.
package unnamed

typealias IndexedEvent = IndexedValue<Any?>
