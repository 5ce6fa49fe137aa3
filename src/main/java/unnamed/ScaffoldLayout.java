/*
 * Two-role function object. kind 0 measures a scaffold by subcomposing the top bar, snackbar,
 * floating button, bottom bar and content in that order. It computes their offsets and the content
 * padding, then hands everything to a ScaffoldPlacement to lay out. The bars and button are
 * measured before the content so that the padding can be written to paddingState before the
 * content reads it. The eight object fields hold different types depending on which constructor
 * ran, so each branch casts them back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 runs the scaffold measurement, and kind 1 forwards the stored arguments to SlotLayout.layout.
 */
public final class ScaffoldLayout implements Function2 {
    /**
     * The SlotLayout constructor sets this to 1 and the scaffold constructor sets it to 0. invoke
     * sends any non-zero value to the forwarding branch.
     */
    public final int kind;
    // The second constructor reuses these slots for the arguments of SlotLayout.layout.
    public final Object insets;
    public final Object topBar;
    public final Object snackbar;
    public final Object fab;
    public final Function2 bottomBar;
    public final Object content;
    public final Object state;
    /**
     * In kind 0 this picks the floating button's horizontal position. In kind 1 it holds the
     * changed flags passed on to SlotLayout.
     */
    public final int fabPosition;

    public ScaffoldLayout(Modifier target, SlotLayoutPadding padding, SlotLayoutHolder holder, SlotLayoutStyle style, ComposableLambda leading, SlotLayoutShape shape, ComposableLambda trailing, int changed) {
        this.kind = 1;
        this.insets = target;
        this.topBar = padding;
        this.snackbar = holder;
        this.fab = style;
        this.bottomBar = leading;
        this.content = shape;
        this.state = trailing;
        this.fabPosition = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int fabPosition = this.fabPosition;
        Object state = this.state;
        Object content = this.content;
        Function2 bottomBar = this.bottomBar;
        Object fab = this.fab;
        Object snackbar = this.snackbar;
        Object topBar = this.topBar;
        Object insets = this.insets;
        switch (kind) {
            case 0: {
                WindowInsets windowInsets = (WindowInsets) insets;
                Function2 topBarSlot = (Function2) topBar;
                Function2 snackbarSlot = (Function2) snackbar;
                Function2 fabSlot = (Function2) fab;
                ScaffoldPaddingValues paddingState = (ScaffoldPaddingValues) state;
                Function2 contentSlot = (Function2) content;
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) obj;
                ConstraintsValue constraints = (ConstraintsValue) obj2;
                // The scaffold always takes the maximum width and height of the constraints.
                int width = ConstraintsValue.maxWidth(constraints.packedValue);
                int height = ConstraintsValue.maxHeight(constraints.packedValue);
                // The top bar, bottom bar and content are measured with this copy of the incoming
                // constraints.
                long looseConstraints = ConstraintsValue.copy(constraints.packedValue, 0, 0, 0, 0, 10);
                int left = windowInsets.getLeft(scope, scope.getLayoutDirection());
                int right = windowInsets.getRight(scope, scope.getLayoutDirection());
                int bottom = windowInsets.getBottom(scope);
                Placeable topBarPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(topBarSlot, ScaffoldLayoutContent.TopBar))).measure(looseConstraints);
                Measurable snackbarMeasurable = (Measurable) CollectionsKt.first(scope.subcompose(snackbarSlot, ScaffoldLayoutContent.Snackbar));
                // The snackbar and floating button are measured with the side insets and bottom
                // inset removed. For example, left 10, right 20 and bottom 30 shift the
                // constraints by -30 horizontally and -30 vertically.
                int horizontalOffset = -left - right;
                int verticalOffset = -bottom;
                Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintsOffsets.offset(looseConstraints, horizontalOffset, verticalOffset));
                Placeable fabPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(fabSlot, ScaffoldLayoutContent.Fab))).measure(ConstraintsOffsets.offset(looseConstraints, horizontalOffset, verticalOffset));
                int fabWidth = fabPlaceable.width;
                FabPlacement fabPlacement;
                // A button that measured 0 by 0 counts as absent. No FabPlacement is made for it,
                // and the later offsets ignore it.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.height;
                    LayoutDirection ltr = LayoutDirection.Ltr;
                    int spacing;
                    int fabLeft;
                    // Position 0 puts the button at the start edge, 16dp in from the inset, and
                    // positions 2 and 3 put it at the end edge; start and end follow the layout
                    // direction. With density 2, width 400, a 56 px button and no insets, the end
                    // edge in left-to-right gives 400 - 32 - 56 = 312.
                    if (fabPosition == 0) {
                        if (scope.getLayoutDirection() == ltr) {
                            spacing = scope.roundToPx(16.0F);
                            fabLeft = spacing + left;
                        } else {
                            spacing = scope.roundToPx(16.0F);
                            fabLeft = width - spacing - fabWidth - right;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Any other position centres the button, counting the inset difference.
                        // Width 400, button 56, left 0 and right 0 give (400 - 56) / 2 = 172.
                        fabLeft = (width - fabWidth + left - right) / 2;
                    } else if (scope.getLayoutDirection() != ltr) {
                        spacing = scope.roundToPx(16.0F);
                        fabLeft = spacing + left;
                    } else {
                        spacing = scope.roundToPx(16.0F);
                        fabLeft = width - spacing - fabWidth - right;
                    }
                    fabPlacement = new FabPlacement(fabLeft, fabHeight);
                }
                Placeable bottomBarPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(bottomBar, ScaffoldLayoutContent.BottomBar))).measure(looseConstraints);
                int snackbarOffset = 0;
                boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabHeight = fabPlacement.height;
                    int base;
                    int extra;
                    // Above a non-empty bottom bar, unless the position is 3, the button sits at
                    // bar height + button height + 16dp from the bottom. Otherwise it sits at 16dp
                    // + button height + the bottom inset. With bar 80, button 56 and density 2
                    // that is 80 + 56 + 32 = 168.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        base = bottomBarPlaceable.height + fabHeight;
                        extra = scope.roundToPx(16.0F);
                    } else {
                        base = scope.roundToPx(16.0F) + fabHeight;
                        extra = windowInsets.getBottom(scope);
                    }
                    fabOffsetFromBottom = extra + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.height;
                // A zero-height snackbar leaves snackbarOffset at 0. Otherwise the snackbar stacks
                // above the button offset, or above the bottom bar if there is no button, or above
                // the bottom inset if neither is present. A button offset of 168 with a 48 px
                // snackbar gives 216.
                if (snackbarHeight != 0) {
                    int bottomOffset;
                    if (fabOffsetFromBottom != null) {
                        bottomOffset = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.height;
                        if (bottomBarEmpty) {
                            bottomBarHeight = null;
                        }
                        bottomOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : windowInsets.getBottom(scope);
                    }
                    snackbarOffset = bottomOffset + snackbarHeight;
                }
                InsetsPaddingValues insetValues = new InsetsPaddingValues(windowInsets, scope);
                // Top and bottom padding use a bar's height when that bar is present and fall back
                // to the inset padding when it measured 0 by 0. Start and end padding always come
                // from the insets.
                float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetValues.calculateTopPadding() : scope.toDp(topBarPlaceable.height);
                float bottomPadding = bottomBarEmpty ? insetValues.calculateBottomPadding() : scope.toDp(bottomBarPlaceable.height);
                float startPadding = InsetsPaddingValues.calculateStartPadding(insetValues, scope.getLayoutDirection());
                float endPadding = InsetsPaddingValues.calculateEndPadding(insetValues, scope.getLayoutDirection());
                PaddingSpec contentPadding = new PaddingSpec(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is stored before the content is subcomposed, so content that reads
                // it in this same pass sees the new values.
                paddingState.padding.setValue(contentPadding);
                Placeable contentPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(contentSlot, ScaffoldLayoutContent.MainContent))).measure(looseConstraints);
                // A null fabOffsetFromBottom and a null fabPlacement both tell the placement that
                // there is no button.
                ScaffoldPlacement placement = new ScaffoldPlacement(contentPlaceable, topBarPlaceable, snackbarPlaceable, width, windowInsets, scope, height, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom);
                return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
            }
            // Any kind other than 0 lands here, and the fields are cast back to SlotLayout's
            // argument types.
            default:
                // updateChangedFlags(fabPosition | 1) marks the changed flags before the recursive call.
                SlotLayout.layout((Modifier) insets, (SlotLayoutPadding) topBar, (SlotLayoutHolder) snackbar, (SlotLayoutStyle) fab, (ComposableLambda) bottomBar, (SlotLayoutShape) content, (ComposableLambda) state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(fabPosition | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the scaffold-measuring variant. The fields are assigned in a different order from the
     * parameters, but each field gets its own argument.
     */
    public ScaffoldLayout(WindowInsets insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, ScaffoldPaddingValues state, Function2 content) {
        this.kind = 0;
        this.insets = insets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.state = state;
        this.content = content;
    }
}
