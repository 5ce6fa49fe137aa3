// Stand-in for collection's ScatterSet wrapper (the Set view, ScatterSetWrapper) as MapEntryIterator and SwitchLambda walk it:
// the wrapped set, readable as a Set (its full slots in slot order).
package unnamed

class SetWrapper(@JvmField val set: SetData) : AbstractSet<Any?>() {
    override val size: Int get() = set.size()

    override fun contains(element: Any?): Boolean = set.contains(element)

    override fun iterator(): Iterator<Any?> = iterator {
        val elements = set.elements
        val metadata = set.metadata
        for (i in elements.indices) {
            if ((metadata[i shr 3] shr ((i and 7) shl 3) and 0xFF) < 0x80) yield(elements[i])
        }
    }
}
