// Stand-in for kotlin-stdlib's internal Long.formatBytesInto (kotlin.uuid), which writes bytes of a long as lowercase hex.
package unnamed;

public final class HexFormatting {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    private HexFormatting() {}

    /** Writes bytes startIndex until endIndex of value (byte 0 the most significant) as two hex digits each, from dstOffset. */
    public static void writeHex(long value, byte[] dst, int dstOffset, int startIndex, int endIndex) {
        int dstIndex = dstOffset;
        for (int reversedIndex = 7 - startIndex; reversedIndex >= 8 - endIndex; reversedIndex--) {
            int b = (int) ((value >> (reversedIndex << 3)) & 0xFF);
            dst[dstIndex++] = DIGITS[b >> 4];
            dst[dstIndex++] = DIGITS[b & 0xF];
        }
    }
}
