/*
 * 128-bit identifier stored as two longs, with value equality, unsigned ordering and the
 * 36-character hyphenated hex text form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public int compareTo(Object o) {
        // Orders by the high long first, then the low long, both compared unsigned. A high half of
        // 0x8000000000000000 sorts after 0x7FFFFFFFFFFFFFFF, even though it is smaller as a signed
        // long.
        Uuid other = (Uuid) o;
        long mostSigBits = this.mostSigBits;
        long otherMostSigBits = other.mostSigBits;
        if (mostSigBits != otherMostSigBits) {
            return Long.compareUnsigned(this.mostSigBits, otherMostSigBits);
        }
        return Long.compareUnsigned(this.leastSigBits, other.leastSigBits);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid)object;
        return this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits;
    }

    @Override
    public int hashCode() {
        // XOR of the two halves, folded to an int by Long.hashCode, so equal values always get
        // equal hashes.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    @Override
    public String toString() {
        // The text is laid out as 8-4-4-4-12 hex digits with hyphens (byte 45) at offsets 8, 13,
        // 18 and 23. The byte ranges 0-4, 4-6, 6-8, 0-2 and 2-8 each give two digits per byte; for
        // example, bytes 4 to 6 fill offsets 9 to 12.
        byte[] bytes = new byte[36];

        HexFormatting.writeHex(this.mostSigBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        HexFormatting.writeHex(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        HexFormatting.writeHex(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        HexFormatting.writeHex(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        HexFormatting.writeHex(this.leastSigBits, bytes, 24, 2, 8);

        return new String(bytes, Charsets.UTF_8);
    }
}
