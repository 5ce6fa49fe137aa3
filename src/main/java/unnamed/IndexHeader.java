package unnamed;

/**
 * Value type; equality and hash depend on both version and count.
 */
public final class IndexHeader {
    public final int version;
    public final int count;

    public IndexHeader(int version, int count) {
        this.version = version;
        this.count = count;
    }

    /** The header of an index that is missing or cannot be read. */
    public IndexHeader() {
        this(0, 0);
    }

    /** The .idx file's first int (its magic), as TaskProducer's header read takes it first. */
    public static int readMagic(java.io.InputStream stream) throws java.io.IOException {
        return new java.io.DataInputStream(stream).readInt();
    }

    /** The header after its magic: the version int that follows it. */
    public static IndexHeader read(java.io.InputStream stream, int magic) throws java.io.IOException {
        return new IndexHeader(magic, new java.io.DataInputStream(stream).readInt());
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IndexHeader)) {
                return false;
            }
            IndexHeader indexHeader = (IndexHeader) obj;
            if (this.version != indexHeader.version) {
                return false;
            }
            if (this.count != indexHeader.count) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Hash mixes version as the high factor, e.g. version 2, count 5 gives 2*31 + 5 = 67.
        return Integer.hashCode(this.count) + ((Integer.hashCode(this.version) + 0) * 31);
    }

    public final String toString() {
        return "IndexHeader(version=" + this.version + ", count=" + this.count + ")";
    }
}
