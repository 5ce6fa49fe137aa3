package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Publishes scroll semantics: the axis range under the vertical or horizontal key as orientation
 * dictates, scroll-to-beginning, and an index action. scroll-by is published only when
 * reverseScrolling is true.
 */
public final class LazySemanticsNode extends ModifierNode implements SemanticsModifierNode {
    public ScrollAxisRange scrollAxisRange;
    public LazySemanticsLambdas scrollByAction;
    public Function0 scrollState;
    public LazyValueHolder scrollConfig;
    public Orientation orientation;
    public final LazySemanticsLambdas scrollToBeginning;
    public boolean reverseScrolling;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        LazySemanticsLambdas scrollToBeginning = this.scrollToBeginning;
        receiver.set(SemanticsProperties.INSTANCE.getIndexForKey(), (Function1) scrollToBeginning);
        // scrollAxisRange is set by initializeNodes from the constructor, so the null checks only
        // guard against access before that.
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange range = this.scrollAxisRange;
            if (range == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            receiver.set(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), range);
        } else {
            ScrollAxisRange range = this.scrollAxisRange;
            if (range == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            receiver.set(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange(), range);
        }
        LazySemanticsLambdas scrollBy = this.scrollByAction;
        if (scrollBy != null) {
            receiver.set(SemanticsActions.INSTANCE.getScrollBy(), new AccessibilityAction(null, scrollBy));
        }
        LazySemanticsScrollLambdas indexAction = new LazySemanticsScrollLambdas(this, 2);
        receiver.set(SemanticsActions.INSTANCE.getScrollToIndex(), new AccessibilityAction(null, new ScrollToIndexAction(20, indexAction)));
        LazyValueHolder lazyValueHolder = this.scrollConfig;
        // getClass() fails early with NullPointerException when scrollConfig is null.
        lazyValueHolder.getClass();
        receiver.set(SemanticsProperties.INSTANCE.getCollectionInfo(), new CollectionInfo(((Number) lazyValueHolder.lazyValue.getValue()).intValue(), 1));
    }

    /**
     * Must run again after reverseScrolling changes, because scrollByAction depends on it.
     */
    public final void initializeNodes() {
        this.scrollAxisRange = new ScrollAxisRange(new LazySemanticsScrollLambdas(this, 0), new LazySemanticsScrollLambdas(this, 1), false);
        this.scrollByAction = this.reverseScrolling ? new LazySemanticsLambdas(this, 1) : null;
    }

    /**
     * scrollToBeginning is created before initializeNodes because both read this node's state.
     */
    public LazySemanticsNode(Function0 scrollState, LazyValueHolder scrollConfig, Orientation orientation, boolean reverseScrolling) {
        this.scrollState = scrollState;
        this.scrollConfig = scrollConfig;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.scrollToBeginning = new LazySemanticsLambdas(this, 0);
        initializeNodes();
    }

    @Override
    public final boolean K0() {
        return false;
    }
}
