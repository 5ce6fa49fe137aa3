package unnamed

/**
 * kind picks what is yielded: 0 key-value pairs, 1 map keys, 2 set elements, any other value map
 * values.
 */
class MapEntryIterator(val kind: Int, val holder: Any) {

    suspend fun SequenceScope<Any?>.collectInto() {
        when (kind) {
            0 -> {
                val owner = holder as unnamed.MapWrapper
                forEachFullSlot(owner.map.metadata) { i ->
                    val map = owner.map
                    yield(unnamed.KeyValuePair(1, map.keys[i], map.values[i]))
                }
            }
            1 -> {
                val map = (holder as unnamed.MapWrapper).map
                val keys = map.keys
                forEachFullSlot(map.metadata) { i -> yield(keys[i]) }
            }
            2 -> {
                val set = (holder as unnamed.SetWrapper).set
                val keys = set.elements
                forEachFullSlot(set.metadata) { i -> yield(keys[i]) }
            }
            else -> {
                val map = (holder as unnamed.Values).map as unnamed.MapData
                val values = map.values
                forEachFullSlot(map.metadata) { i -> yield(values[i]) }
            }
        }
    }

    // Walks the control words eight slots at a time and passes the index of every full slot
    private inline fun forEachFullSlot(ctrl: LongArray, action: (Int) -> Unit) {
        // The final control word is not walked as a group, so arrays shorter than two words yield
        // nothing.
        val lastIndex = ctrl.size - 2
        if (lastIndex < 0) return
        var i = 0
        while (true) {
            var word = ctrl[i]
            // groups without any full slot are skipped
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val groupStart = i shl 3
                // Evaluates to 7 only on the last word read (i == lastIndex) and 8 before it,
                // since the sign bit of (i - lastIndex).inv() is clear only at zero.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                var slot = 0
                while (slot < slotCount) {
                    // A control byte below 128 marks a full slot; the word is shifted so this slot's
                    // byte sits in the low eight bits.
                    if ((word and 0xFF) < 128) action(groupStart + slot)
                    word = word shr 8
                    slot++
                }
                if (slotCount != 8) break
            }
            if (i == lastIndex) break
            i++
        }
    }
}
