package unnamed

private const val MASK = -9187201950435737472L

internal class ByteSequenceScanner(
    private val source: ByteSequence,
    private val out: IndexCursor
) {

    // Yields every element in a full slot, recording the slot index before each yield
    suspend operator fun SequenceScope<Any?>.invoke() {
        val longs = source.table.metadata
        val rawArray = source.table.elements
        // The last long is not a slot group; fewer than two longs means nothing to scan.
        val block = longs.size - 2
        if (block < 0) return
        var blit = 0
        while (true) {
            var l = longs[blit]
            // A group whose control bytes are all empty or deleted holds nothing
            if (l.inv() shl 7 and l and MASK != MASK) {
                // The final group is read for seven slots only, and the scan ends after it.
                val limit = if (blit < block) 8 else 7
                for (blit2 in 0 until limit) {
                    // A control byte below 0x80 marks a full slot
                    if (l and 0xFFL < 128) {
                        val idx = (blit shl 3) + blit2
                        out.index = idx
                        yield(rawArray[idx])
                    }
                    // Shift the next slot's control byte into the low eight bits.
                    l = l shr 8
                }
                if (limit != 8) return
            }
            if (blit == block) return
            blit++
        }
    }
}
