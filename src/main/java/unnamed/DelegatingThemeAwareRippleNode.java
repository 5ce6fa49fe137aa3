package unnamed;

/**
 * Both onObservedReadsChanged and onAttach run the same u10 task.
 */
public final class DelegatingThemeAwareRippleNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public oa rippleNode;
    public final MutableInteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final zq color;

    public DelegatingThemeAwareRippleNode(MutableInteractionSource interactionSource, boolean bounded, float radius, zq color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final void onObservedReadsChanged() {
        FunctionWithArgs.observeReads(this, new u10(this, 0));
    }

    @Override
    public final void onAttach() {
        FunctionWithArgs.observeReads(this, new u10(this, 0));
    }
}
