// Stand-in for collection's ScatterMap entry (MapEntry; the merged class's case comes first): a key and its value.
package unnamed

class KeyValuePair(@JvmField val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
