// Stand-in for the source TrackingInputStream reads through (owner not identified): its length, its
// positioned reader, and the lock that guards the reader.
package unnamed;

import java.io.IOException;

public abstract class SeekableSource {
    /** The source's total length. */
    public interface Length {
        long get();
    }

    public final Length length;
    public final SeekableReader reader;
    public final Object lock = new Object();

    public SeekableSource(Length length, SeekableReader reader) {
        this.length = length;
        this.reader = reader;
    }

    public abstract void close() throws IOException;
}
