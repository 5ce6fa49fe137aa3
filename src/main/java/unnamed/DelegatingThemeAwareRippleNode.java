package unnamed;

/**
 * Both onObservedReadsChanged and onAttach run the same u10 task.
 */
public final class DelegatingThemeAwareRippleNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public oa pressInteraction;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final float radius;
    public final zq onClick;

    public DelegatingThemeAwareRippleNode(MutableInteractionSource interactionSource, boolean enabled, float radius, zq onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.radius = radius;
        this.onClick = onClick;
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
