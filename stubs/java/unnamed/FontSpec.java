// Stand-in for compose-foundation's LayoutWeightElement (RowScope.weight(weight, fill)) under the decompiled name FontSpec; nothing is measured here.
package unnamed;

public final class FontSpec implements BooleanNode {
    public final float weight;
    public final boolean fill;

    public FontSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
