// Stand-in for compose-ui-unit's IntOffset (boxed): x in the high 32 bits of a.
package unnamed;

public final class IntOffset {
    public final long a;

    public IntOffset(long packed) {
        this.a = packed;
    }
}
