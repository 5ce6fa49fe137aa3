// Stand-in for the obfuscated source TrackingInputStream reads through (owner not identified): its length (f.a()), its
// positioned reader g, and the lock h that guards the reader.
package unnamed;

import java.io.IOException;

public abstract class x20 {
    /** The source's total length. */
    public interface Length {
        long a();
    }

    public final Length f;
    public final v20 g;
    public final Object h = new Object();

    public x20(Length f, v20 g) {
        this.f = f;
        this.g = g;
    }

    public abstract void close() throws IOException;
}
