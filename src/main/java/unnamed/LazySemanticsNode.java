/*
 * Builds accessibility semantics for a lazy container from lambdas that read back into this node.
 * initializeNodes derives the scroll range and the optional scroll-by action from the current
 * fields. applySemantics then publishes them together with the traversal group flag, the
 * index-for-key mapping, a scroll-to-index action and the item count. The fields are mutable, and
 * initializeNodes must run again after they change for the range and action to match.
 */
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
 * dictates, the index-for-key mapping, and a scroll-to-index action. scroll-by is published only when
 * reverseScrolling is true.
 */
public final class LazySemanticsNode extends ModifierNode implements SemanticsModifierNode {
    /**
     * This is null only before initializeNodes has run. applySemantics throws an
     * uninitialized-property exception if it is still null.
     */
    public ScrollAxisRange scrollAxisRange;
    public LazySemanticsLambdas scrollByAction;
    public Function0 itemProviderLambda;
    /**
     * Its lazyValue supplies the item count, which is published as the collection size.
     */
    public LazyValueHolder semanticState;
    public Orientation orientation;
    public final LazySemanticsLambdas indexForKeyMapping;
    public boolean reverseScrolling;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Marking the node as a traversal group keeps its items together in accessibility
        // traversal order.
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        LazySemanticsLambdas indexForKeyMapping = this.indexForKeyMapping;
        receiver.set(SemanticsProperties.INSTANCE.getIndexForKey(), (Function1) indexForKeyMapping);
        // Only Vertical uses the vertical key. Any other orientation is published under the
        // horizontal key.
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
        // A new scroll-to-index lambda is built on each call, while the index-for-key mapping is
        // the one made once in the constructor.
        LazySemanticsScrollLambdas indexAction = new LazySemanticsScrollLambdas(this, 2);
        receiver.set(SemanticsActions.INSTANCE.getScrollToIndex(), new AccessibilityAction(null, new ScrollToIndexAction(20, indexAction)));
        LazyValueHolder semanticState = this.semanticState;
        // getClass() fails early with NullPointerException when semanticState is null.
        semanticState.getClass();
        // The count becomes rows with a single column. For example, 50 items report 50 rows by 1
        // column.
        receiver.set(SemanticsProperties.INSTANCE.getCollectionInfo(), new CollectionInfo(((Number) semanticState.lazyValue.getValue()).intValue(), 1));
    }

    public final void initializeNodes() {
        this.scrollAxisRange = new ScrollAxisRange(new LazySemanticsScrollLambdas(this, 0), new LazySemanticsScrollLambdas(this, 1), false);
        // scrollByAction reflects reverseScrolling only as of the last call, so a later change to
        // the flag has no effect until this runs again.
        this.scrollByAction = this.reverseScrolling ? new LazySemanticsLambdas(this, 1) : null;
    }

    /**
     * indexForKeyMapping is created before initializeNodes because both read this node's state.
     */
    public LazySemanticsNode(Function0 itemProviderLambda, LazyValueHolder semanticState, Orientation orientation, boolean reverseScrolling) {
        this.itemProviderLambda = itemProviderLambda;
        this.semanticState = semanticState;
        this.orientation = orientation;
        this.reverseScrolling = reverseScrolling;
        this.indexForKeyMapping = new LazySemanticsLambdas(this, 0);
        initializeNodes();
    }

    @Override
    public final boolean K0() {
        return false;
    }
}
