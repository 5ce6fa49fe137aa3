// Stand-in for compose-ui-unit's IntSize (boxed): width in the high 32 bits of a.
package unnamed;

public final class IntSize {
    public final long a;

    public IntSize(long packed) {
        this.a = packed;
    }
}
