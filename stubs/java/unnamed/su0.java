// Stand-in for compose-ui-unit's IntOffset (boxed) under the obfuscated name su0: x in the high 32 bits of a.
package unnamed;

public final class su0 {
    public final long a;

    public su0(long packed) {
        this.a = packed;
    }
}
