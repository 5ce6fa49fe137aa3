/*
 * Ripple node holding its settings (interaction source, bounded flag, radius and colour producer)
 * and running the same configuration update under read observation. rippleNode is not set by the
 * constructor and starts null.
 */
package unnamed;

/**
 * Both onObservedReadsChanged and onAttach run the same RippleConfigurationUpdate.
 */
public final class DelegatingThemeAwareRippleNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public RippleNode rippleNode;
    public final MutableInteractionSource interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorProducer color;

    public DelegatingThemeAwareRippleNode(MutableInteractionSource interactionSource, boolean bounded, float radius, ColorProducer color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final void onObservedReadsChanged() {
        // The update runs inside observeReads, so the reads it makes are tracked again, and a
        // later change to them calls this method once more.
        FunctionWithArgs.observeReads(this, new RippleConfigurationUpdate(this, 0));
    }

    @Override
    public final void onAttach() {
        FunctionWithArgs.observeReads(this, new RippleConfigurationUpdate(this, 0));
    }
}
