// Stand-in for the source TrackingInputStream reads through (owner not identified): its length (f.a()), its
// positioned reader g, and the lock h that guards the reader.
package unnamed;

import java.io.IOException;

public abstract class SeekableSource {
    /** The source's total length. */
    public interface Length {
        long a();
    }

    public final Length f;
    public final SeekableReader g;
    public final Object h = new Object();

    public SeekableSource(Length f, SeekableReader g) {
        this.f = f;
        this.g = g;
    }

    public abstract void close() throws IOException;
}
