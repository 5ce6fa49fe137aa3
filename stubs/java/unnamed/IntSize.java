// Stand-in for compose-ui-unit's IntSize (boxed): width in the high 32 bits of packedValue.
package unnamed;

public final class IntSize {
    public final long packedValue;

    public IntSize(long packed) {
        this.packedValue = packed;
    }
}
