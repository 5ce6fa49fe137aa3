package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives stream access to SeekableSource's buffer, locking source.h around every access. Mark and reset move
 * the buffer's read position h.
 */
public final class TrackingInputStream extends InputStream {
    public long markPosition = -1L;
    public final SeekableSource source;

    public TrackingInputStream(SeekableSource source) {
        this.source = source;
    }

    @Override
    public final int available() {
        SeekableSource source = this.source;
        long size = source.f.a();
        long remaining;
        synchronized (source.h) {
            long diff = size - source.g.h;
            // Clamped to Integer.MAX_VALUE so the int cast cannot overflow.
            remaining = diff > 2147483647L ? 2147483647L : diff;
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
        synchronized (source.h) {
            position = source.g.h;
        }
        this.markPosition = position;
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        SeekableSource source = this.source;
        int read;
        synchronized (source.h) {
            read = source.g.read(bArr, i, i2);
        }
        return read;
    }

    @Override
    public final void reset() throws IOException {
        long position = this.markPosition;
        // A markPosition of -1 means no mark was set, and reset then fails with an IOException.
        if (position >= 0) {
            SeekableSource source = this.source;
            synchronized (source.h) {
                SeekableReader buffer = source.g;
                if (position < 0L) {
                    throw new IllegalArgumentException("Position cannot be negative: " + position);
                }
                buffer.h = position;
            }
            return;
        }
        throw new IOException("Mark not set");
    }

    @Override
    public final long skip(long j) {
        SeekableSource source = this.source;
        // Counts over Integer.MAX_VALUE are capped, so one call skips at most that many bytes.
        int count = (int) (j > 2147483647L ? 2147483647L : j);
        int skipped;
        synchronized (source.h) {
            skipped = (int) source.g.skip(count);
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        SeekableSource source = this.source;
        int value;
        synchronized (source.h) {
            value = source.g.read();
        }
        return value;
    }
}
