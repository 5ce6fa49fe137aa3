// Stand-in for the offset modifier node MultiOpConsumer kind 1 places its content with: an animated horizontal offset (null
// when it is not animated, and the fixed amount is used).
package unnamed;

public final class OffsetNode extends ModifierNode {
    public AnimatableValue animatedOffset;
}
