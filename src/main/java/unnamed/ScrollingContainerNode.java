package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the focused indicator when focused and the pressed one otherwise. The selection job is
 * rebuilt from the shown settings whenever these change.
 */
public final class ScrollingContainerNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public AndroidEdgeEffectOverscrollEffect pressedIndicator;
    public ScrollableNode selectionJob;
    public DelegatableNode currentIndicator;
    public OverscrollFactory currentProvider;
    public AndroidEdgeEffectOverscrollEffect focusedIndicator;
    public boolean forwardDirection;
    public ScrollableState colorProvider;
    public Orientation orientation;
    public boolean reverse;
    public FlingBehavior transition;
    public MutableInteractionSource lens;
    public boolean focused;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    /**
     * The indicator settings are reapplied only when the layout-direction result actually flipped.
     */
    @Override
    public final void onLayoutDirectionChange() {
        boolean forward = isForwardDirection();
        if (this.forwardDirection != forward) {
            this.forwardDirection = forward;
            ScrollableState provider = this.colorProvider;
            Orientation orientation = this.orientation;
            applyConfig(this.pressedIndicator, this.transition, this.lens, orientation, provider, this.focused, this.reverse);
        }
    }

    @Override
    public final void onAttach() {
        this.forwardDirection = isForwardDirection();
        updateIndicator();
        // The job is created once and then only updated through update.
        if (this.selectionJob == null) {
            ScrollableState provider = this.colorProvider;
            AndroidEdgeEffectOverscrollEffect indicator = this.focused ? this.focusedIndicator : this.pressedIndicator;
            FlingBehavior transition = this.transition;
            Orientation orientation = this.orientation;
            boolean reverse = this.reverse;
            boolean forward = this.forwardDirection;
            MutableInteractionSource lens = this.lens;
            ScrollableNode job = new ScrollableNode(indicator, transition, lens, orientation, provider, reverse, forward);
            delegate(job);
            this.selectionJob = job;
        }
    }

    @Override
    public final void onDetach() {
        DelegatableNode indicator = this.currentIndicator;
        if (indicator != null) {
            undelegate(indicator);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        OverscrollFactory provider = (OverscrollFactory) FunctionWithArgs.currentValueOf(this, OverscrollKt.a);
        if (!Intrinsics.areEqual(provider, this.currentProvider)) {
            this.currentProvider = provider;
            this.focusedIndicator = null;
            DelegatableNode indicator = this.currentIndicator;
            if (indicator != null) {
                undelegate(indicator);
            }
            this.currentIndicator = null;
            updateIndicator();
            ScrollableNode job = this.selectionJob;
            if (job != null) {
                ScrollableState colorProvider = this.colorProvider;
                Orientation orientation = this.orientation;
                AndroidEdgeEffectOverscrollEffect current = this.focused ? this.focusedIndicator : this.pressedIndicator;
                boolean reverse = this.reverse;
                boolean forward = this.forwardDirection;
                job.update(current, this.transition, this.lens, orientation, colorProvider, reverse, forward);
            }
        }
    }

    /**
     * Attaches the indicator only when its node is not already attached (node.isAttached false), which avoids
     * a second attach.
     */
    public final void updateIndicator() {
        AndroidEdgeEffectOverscrollEffect indicatorSource;
        DelegatableNode indicator = this.currentIndicator;
        if (indicator == null) {
            if (this.focused) {
                FunctionWithArgs.observeReads(this, new DispatchTask(27, this));
            }
            if (this.focused) {
                indicatorSource = this.focusedIndicator;
            } else {
                indicatorSource = this.pressedIndicator;
            }
            if (indicatorSource != null) {
                ModifierNode node = indicatorSource.node;
                if (!node.node.isAttached) {
                    delegate(node);
                    this.currentIndicator = node;
                    return;
                }
                return;
            }
            return;
        }
        ModifierNode node = (ModifierNode) indicator;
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

    public final void applyConfig(AndroidEdgeEffectOverscrollEffect indicator, FlingBehavior transition, MutableInteractionSource lens, Orientation orientation, ScrollableState provider, boolean focused, boolean reverse) {
        boolean focusChanged;
        this.colorProvider = provider;
        this.orientation = orientation;
        if (this.focused != focused) {
            this.focused = focused;
            focusChanged = true;
        } else {
            focusChanged = false;
        }
        boolean indicatorChanged = true;
        if (!Intrinsics.areEqual(this.pressedIndicator, indicator)) {
            this.pressedIndicator = indicator;
        } else {
            indicatorChanged = false;
        }
        // A pressed-indicator change matters only when not focused, since the focused state shows
        // the other indicator.
        if (focusChanged || (indicatorChanged && !focused)) {
            DelegatableNode current = this.currentIndicator;
            if (current != null) {
                undelegate(current);
            }
            this.currentIndicator = null;
            updateIndicator();
        }
        this.reverse = reverse;
        this.transition = transition;
        this.lens = lens;
        boolean forward = isForwardDirection();
        this.forwardDirection = forward;
        ScrollableNode job = this.selectionJob;
        if (job != null) {
            job.update(this.focused ? this.focusedIndicator : this.pressedIndicator, transition, lens, orientation, provider, reverse, forward);
        }
    }
}
