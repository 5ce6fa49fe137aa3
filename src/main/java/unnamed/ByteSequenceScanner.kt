package unnamed

private const val MASK = -9187201950435737472L

internal class ByteSequenceScanner(
    private val source: ByteSequence,
    private val out: IndexCursor
) {

    // Yields every element in a full slot, recording the slot index before each yield
    suspend operator fun SequenceScope<Any?>.invoke() {
        val metadata = source.table.metadata
        val elements = source.table.elements
        // The last long is not a slot group; fewer than two longs means nothing to scan.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) return
        var group = 0
        while (true) {
            var controlBytes = metadata[group]
            // A group whose control bytes are all empty or deleted holds nothing
            if (controlBytes.inv() shl 7 and controlBytes and MASK != MASK) {
                // The final group is read for seven slots only, and the scan ends after it.
                val limit = if (group < lastGroup) 8 else 7
                for (slot in 0 until limit) {
                    // A control byte below 0x80 marks a full slot
                    if (controlBytes and 0xFFL < 128) {
                        val index = (group shl 3) + slot
                        out.index = index
                        yield(elements[index])
                    }
                    // Shift the next slot's control byte into the low eight bits.
                    controlBytes = controlBytes shr 8
                }
                if (limit != 8) return
            }
            if (group == lastGroup) return
            group++
        }
    }
}
