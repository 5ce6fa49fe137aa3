// Stand-in for compose-ui-unit's IntOffset (boxed): x in the high 32 bits of packedValue.
package unnamed;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
