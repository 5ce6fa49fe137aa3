/*
 * Container node that delegates to one ScrollableNode and, separately, to the node of whichever
 * overscroll effect is in use, keeping both in step with its settings. It has three entry points:
 * update, onObservedReadsChanged and onLayoutDirectionChange. Each works out what changed, may
 * swap the overscroll node by undelegating the old one and calling attachOverscrollNodeIfNeeded,
 * and then pushes the effect, fling behaviour, interaction source, orientation, state, reverse
 * flag and direction to the scrollable node.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the overscroll effect made by the local overscroll factory when useLocalOverscrollFactory
 * is set and the user-provided one otherwise. The scrollable node is updated from these settings
 * whenever they change.
 */
public final class ScrollingContainerNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public AndroidEdgeEffectOverscrollEffect userProvidedOverscrollEffect;
    public ScrollableNode scrollableNode;
    public DelegatableNode overscrollNode;
    public OverscrollFactory localOverscrollFactory;
    /**
     * Reset to null whenever the local factory changes, so an effect made by an old factory is
     * never reused.
     */
    public AndroidEdgeEffectOverscrollEffect localOverscrollFactoryCreatedOverscrollEffect;
    /**
     * Caches the last isForwardDirection result, so onLayoutDirectionChange can tell whether the
     * result flipped.
     */
    public boolean forwardDirection;
    public ScrollableState state;
    public Orientation orientation;
    public boolean reverse;
    public FlingBehavior flingBehavior;
    public MutableInteractionSource interactionSource;
    public boolean useLocalOverscrollFactory;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * The settings are reapplied only when the layout-direction result actually flipped.
     */
    @Override
    public final void onLayoutDirectionChange() {
        boolean forward = isForwardDirection();
        if (this.forwardDirection != forward) {
            this.forwardDirection = forward;
            ScrollableState state = this.state;
            Orientation orientation = this.orientation;
            // The stored fields are passed back into update, which recomputes forwardDirection and
            // sends it to the scrollable node.
            update(this.userProvidedOverscrollEffect, this.flingBehavior, this.interactionSource, orientation, state, this.useLocalOverscrollFactory, this.reverse);
        }
    }

    @Override
    public final void onAttach() {
        // The direction is computed before the ScrollableNode is created, so the new node starts
        // with the right value.
        this.forwardDirection = isForwardDirection();
        attachOverscrollNodeIfNeeded();
        // The scrollable node is created once and then only updated through update.
        if (this.scrollableNode == null) {
            ScrollableState state = this.state;
            AndroidEdgeEffectOverscrollEffect overscrollEffect = this.useLocalOverscrollFactory ? this.localOverscrollFactoryCreatedOverscrollEffect : this.userProvidedOverscrollEffect;
            FlingBehavior flingBehavior = this.flingBehavior;
            Orientation orientation = this.orientation;
            boolean reverse = this.reverse;
            boolean forward = this.forwardDirection;
            MutableInteractionSource interactionSource = this.interactionSource;
            ScrollableNode node = new ScrollableNode(overscrollEffect, flingBehavior, interactionSource, orientation, state, reverse, forward);
            delegate(node);
            this.scrollableNode = node;
        }
    }

    @Override
    public final void onDetach() {
        // Only the overscroll node is undelegated here. overscrollNode keeps its value, so the
        // next onAttach delegates that same node again through attachOverscrollNodeIfNeeded.
        DelegatableNode overscrollNode = this.overscrollNode;
        if (overscrollNode != null) {
            undelegate(overscrollNode);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        // Reading the composition local here makes a later change to it call this method again. An
        // equal factory leaves everything as it is.
        OverscrollFactory factory = (OverscrollFactory) FunctionWithArgs.currentValueOf(this, OverscrollKt.LocalOverscrollFactory);
        if (!Intrinsics.areEqual(factory, this.localOverscrollFactory)) {
            this.localOverscrollFactory = factory;
            // The old effect and its node belonged to the previous factory, so both are dropped
            // before the node is reattached and the scrollable node is updated.
            this.localOverscrollFactoryCreatedOverscrollEffect = null;
            DelegatableNode overscrollNode = this.overscrollNode;
            if (overscrollNode != null) {
                undelegate(overscrollNode);
            }
            this.overscrollNode = null;
            attachOverscrollNodeIfNeeded();
            ScrollableNode node = this.scrollableNode;
            if (node != null) {
                ScrollableState state = this.state;
                Orientation orientation = this.orientation;
                AndroidEdgeEffectOverscrollEffect current = this.useLocalOverscrollFactory ? this.localOverscrollFactoryCreatedOverscrollEffect : this.userProvidedOverscrollEffect;
                boolean reverse = this.reverse;
                boolean forward = this.forwardDirection;
                node.update(current, this.flingBehavior, this.interactionSource, orientation, state, reverse, forward);
            }
        }
    }

    /**
     * Attaches the overscroll effect's node only when it is not already attached (node.isAttached
     * false), which avoids a second attach.
     */
    public final void attachOverscrollNodeIfNeeded() {
        AndroidEdgeEffectOverscrollEffect effect;
        DelegatableNode overscrollNode = this.overscrollNode;
        if (overscrollNode == null) {
            if (this.useLocalOverscrollFactory) {
                FunctionWithArgs.observeReads(this, new DispatchTask(27, this));
            }
            if (this.useLocalOverscrollFactory) {
                effect = this.localOverscrollFactoryCreatedOverscrollEffect;
            } else {
                effect = this.userProvidedOverscrollEffect;
            }
            // With no effect in use, no node is delegated and overscrollNode stays null.
            if (effect != null) {
                ModifierNode node = effect.node;
                if (!node.node.isAttached) {
                    delegate(node);
                    this.overscrollNode = node;
                    return;
                }
                return;
            }
            return;
        }
        // A node that is already known is delegated again only once it has become detached, as
        // after onDetach.
        ModifierNode node = (ModifierNode) overscrollNode;
        if (!node.node.isAttached) {
            delegate(node);
        }
    }

    // True unless the layout is right-to-left with a horizontal orientation.
    public final boolean isForwardDirection() {
        // Falls back to left-to-right while the node is not attached (isAttached false).
        LayoutDirection direction = this.isAttached ? ModifierNode.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }

    /**
     * Before onAttach, scrollableNode is null, so this only stores the settings, and onAttach
     * builds the node from them later.
     */
    public final void update(AndroidEdgeEffectOverscrollEffect overscrollEffect, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean useLocalOverscrollFactory, boolean reverse) {
        boolean factoryUseChanged;
        this.state = state;
        this.orientation = orientation;
        if (this.useLocalOverscrollFactory != useLocalOverscrollFactory) {
            this.useLocalOverscrollFactory = useLocalOverscrollFactory;
            factoryUseChanged = true;
        } else {
            factoryUseChanged = false;
        }
        boolean effectChanged = true;
        // An equal effect, compared with areEqual, leaves effectChanged false and keeps the
        // current overscroll node.
        if (!Intrinsics.areEqual(this.userProvidedOverscrollEffect, overscrollEffect)) {
            this.userProvidedOverscrollEffect = overscrollEffect;
        } else {
            effectChanged = false;
        }
        // A change of the user-provided effect matters only when the local factory's effect is not
        // in use.
        if (factoryUseChanged || (effectChanged && !useLocalOverscrollFactory)) {
            DelegatableNode current = this.overscrollNode;
            if (current != null) {
                undelegate(current);
            }
            this.overscrollNode = null;
            attachOverscrollNodeIfNeeded();
        }
        this.reverse = reverse;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        boolean forward = isForwardDirection();
        this.forwardDirection = forward;
        ScrollableNode node = this.scrollableNode;
        if (node != null) {
            // The effect passed on is the one actually in use, chosen by useLocalOverscrollFactory
            // rather than taken from the argument.
            node.update(this.useLocalOverscrollFactory ? this.localOverscrollFactoryCreatedOverscrollEffect : this.userProvidedOverscrollEffect, flingBehavior, interactionSource, orientation, state, reverse, forward);
        }
    }
}
