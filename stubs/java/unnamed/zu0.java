// Stand-in for compose-ui-unit's IntSize (boxed) under the obfuscated name zu0: width in the high 32 bits of a.
package unnamed;

public final class zu0 {
    public final long a;

    public zu0(long packed) {
        this.a = packed;
    }
}
