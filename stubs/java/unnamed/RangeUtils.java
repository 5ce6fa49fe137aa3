// Stand-in for compose-ui-text's TextRange functions on a packed range (start high, end low) under the decompiled holder
// RangeUtils: TextRange(start, end) as pack, coerceIn, intersect, and the text buffer's one entry (slice).
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {}

    /** The buffer's content before the cursor (up to offset), as the one entry a text buffer adds. */
    public static java.util.List slice(TextBuffer buffer, Integer index, int cursor, int offset) {
        return java.util.Collections.singletonList(buffer.content.subSequence(0, offset));
    }

    /** A TextRange (start high, end low) with both ends coerced into [0, length]. */
    public static long coerce(int length, long range) {
        return pack(RangesKt.coerceIn((int) (range >> 32), 0, length), RangesKt.coerceIn((int) range, 0, length));
    }

    /** compose-ui-text's intersect: the ranges overlap, or one holds the other (a collapsed range at an end counts). */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }

    /** TextRange(start, end). */
    public static long pack(int start, int end) {
        // No check here: compose-ui-text's TextRange throws on a negative start or end.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
