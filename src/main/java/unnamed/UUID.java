package unnamed;

import java.io.Serializable;
import kotlin.text.Charsets;

/**
 * This is a 128-bit value held as two longs, with the high half in mostSigBits.
 */
public final class UUID implements Comparable, Serializable {
    public static final UUID NIL = new UUID(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public UUID(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public int compareTo(Object o) {
        UUID other = (UUID) o;
        long n = this.mostSigBits;
        long n2 = other.mostSigBits;
        if (n != n2) {
            // The comparison is unsigned, so a half with its top bit set sorts after every half
            // without it. A signed comparison would order those values the other way.
            return Long.compareUnsigned(this.mostSigBits, n2);
        }
        return Long.compareUnsigned(this.leastSigBits, other.leastSigBits);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UUID)) {
            return false;
        }
        UUID uuid = (UUID)object;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public int hashCode() {
        // Because the halves are XORed, any value with equal halves hashes to 0, including NIL.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public String toString() {
        byte[] byArray = new byte[36];

        // The bytes are written in the 8-4-4-4-12 text layout. The high half supplies byte ranges
        // 0–4, 4–6 and 6–8, and the low half supplies 0–2 and 2–8. Each byte becomes two hex
        // characters, for 36 characters in all.
        HexFormatting.writeHex(this.mostSigBits, byArray, 0, 0, 4);
        // The value 45 is the ASCII hyphen. Hyphens sit at positions 8, 13, 18 and 23.
        byArray[8] = 45;
        HexFormatting.writeHex(this.mostSigBits, byArray, 9, 4, 6);
        byArray[13] = 45;
        HexFormatting.writeHex(this.mostSigBits, byArray, 14, 6, 8);
        byArray[18] = 45;
        HexFormatting.writeHex(this.leastSigBits, byArray, 19, 0, 2);
        byArray[23] = 45;
        HexFormatting.writeHex(this.leastSigBits, byArray, 24, 2, 8);

        return new String(byArray, Charsets.UTF_8);
    }
}
