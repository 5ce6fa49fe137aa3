// Stand-in for compose-foundation's RowScope.weight element (LayoutWeightElement: weight, fill) under the decompiled name
// RoundedShape; layout is not measured in this build.
package unnamed;

public final class RoundedShape implements BooleanNode {
    public final float weight;
    public final boolean fill;

    public RoundedShape(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
