// Stand-in for compose-foundation's LayoutWeightElement (RowScope.weight(weight, fill)); nothing is measured here.
package unnamed;

public final class LayoutWeightElement implements Element {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
