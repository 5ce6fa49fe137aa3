// Stand-in for protobuf's CodedInputStream.ArrayDecoder (package-private there): a decoder over a byte range, with the
// limit stack that Internal exercises (pushLimit).
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public final class ArrayDecoder {
    public final byte[] buffer;
    public final int start;
    public final boolean immutable;
    public int limit;
    public int pos;
    public int currentLimit = Integer.MAX_VALUE;

    public ArrayDecoder(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.start = offset;
        this.pos = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    /** Sets a limit byteLimit bytes past the current position and returns the previous one. */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byteLimit += pos - start;
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        // Protobuf also fails an overflowed sum and narrows limit; this stub does neither.
        currentLimit = byteLimit;
        return oldLimit;
    }
}
