/*
 * Input stream over a SeekableSource whose reads, skips, position queries, marks and resets all
 * work on the source's reader position under the source's lock. Closing the stream closes the
 * source. The mark is kept in this object only, and readLimit is ignored, so a mark stays valid
 * however far reading goes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives stream access to SeekableSource's buffer, locking source.lock around every access. Mark and
 * reset move the buffer's read position.
 */
public final class TrackingInputStream extends InputStream {
    /**
     * A value of -1 means no mark has been set yet.
     */
    public long markPosition = -1L;
    public final SeekableSource source;

    public TrackingInputStream(SeekableSource source) {
        this.source = source;
    }

    @Override
    public final int available() {
        SeekableSource source = this.source;
        // The length is read before the lock is taken. The remainder is capped at
        // Integer.MAX_VALUE, so size 5000000000 at position 0 reports 2147483647.
        long size = source.length.get();
        long remaining;
        synchronized (source.lock) {
            long diff = size - source.reader.position;
            remaining = diff > Integer.MAX_VALUE ? Integer.MAX_VALUE : diff;
        }
        return (int) remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final void mark(int readLimit) {
        SeekableSource source = this.source;
        long position;
        synchronized (source.lock) {
            position = source.reader.position;
        }
        this.markPosition = position;
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        SeekableSource source = this.source;
        int read;
        synchronized (source.lock) {
            read = source.reader.read(buffer, offset, length);
        }
        return read;
    }

    @Override
    public final void reset() throws IOException {
        long position = this.markPosition;
        // A markPosition of -1 means no mark was set, and reset then fails with an IOException.
        if (position >= 0) {
            SeekableSource source = this.source;
            synchronized (source.lock) {
                SeekableReader buffer = source.reader;
                if (position < 0L) {
                    throw new IllegalArgumentException("Position cannot be negative: " + position);
                }
                // Setting the reader's position directly makes the next read start at the marked
                // byte.
                buffer.position = position;
            }
            return;
        }
        throw new IOException("Mark not set");
    }

    @Override
    public final long skip(long count) {
        SeekableSource source = this.source;
        // Counts above Integer.MAX_VALUE are capped, so 3000000000 skips at most 2147483647 bytes
        // in one call. The reader's result is narrowed to int.
        int capped = (int) (count > Integer.MAX_VALUE ? Integer.MAX_VALUE : count);
        int skipped;
        synchronized (source.lock) {
            skipped = (int) source.reader.skip(capped);
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        SeekableSource source = this.source;
        int value;
        synchronized (source.lock) {
            value = source.reader.read();
        }
        return value;
    }
}
