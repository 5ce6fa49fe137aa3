/*
 * Static helpers and shared constants for protobuf code: a null check that throws with the given
 * message, a long-to-int hash fold, a UTF-8 charset and a shared empty byte array.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Internal {
    public static final Charset UTF_8;

    public static final byte[] EMPTY_BYTE_ARRAY;

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR. For 0x0000000100000001 both halves are 1,
     * so the hash is 0.
     */
    public static int hashLong(long l) {
        return (int)(l ^ (l >>> 32));
    }

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        ArrayDecoder decoder = new ArrayDecoder(EMPTY_BYTE_ARRAY, 0, 0, false);
        try {
            decoder.pushLimit(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
