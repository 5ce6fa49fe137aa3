// Stand-in for the positioned reader of a SeekableSource (owner not identified): reads and skips from its position.
package unnamed;

import java.io.IOException;

public abstract class SeekableReader {
    public long position;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract int read() throws IOException;

    public abstract long skip(int count);
}
