/*
 * Base layout modifier node that answers each of the four intrinsic size queries by passing the
 * size straight to the wrapped measurable, ignoring the scope. All four are final, so subclasses
 * cannot change them.
 */
package unnamed;

public abstract class IntrinsicMeasureNode extends ModifierNode implements LayoutModifierNode {
    @Override // unnamed.LayoutModifierNode
    public final int a0(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        // For the width queries, size is the height available. For the height queries that follow,
        // size is the width available.
        return measurable.minIntrinsicWidth(size);
    }

    @Override // unnamed.LayoutModifierNode
    public final int i(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override // unnamed.LayoutModifierNode
    public final int q(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override // unnamed.LayoutModifierNode
    public final int H(IntrinsicMeasureScope scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }
}
