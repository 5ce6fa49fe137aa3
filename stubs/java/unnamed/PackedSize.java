// Stand-in for compose-ui-geometry's Size (boxed) under the name PackedSize; the tree's Size does the work.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEmpty(long size) {
        return Size.isEmpty(size);
    }

    public static boolean same(long a, long b) {
        return Size.areEqual(a, b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return Size.formatSize(this.packed);
    }
}
