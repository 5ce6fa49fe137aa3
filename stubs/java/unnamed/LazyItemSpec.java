// Stand-in for material3's ButtonColors under the decompiled name LazyItemSpec (colours are not drawn in this build).
package unnamed;

public final class LazyItemSpec {
    public final long containerColor;
    public final long contentColor;

    public LazyItemSpec(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
