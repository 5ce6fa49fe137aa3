// Stand-in for material3's Scaffold placement block (its body is not in the tree): content and top bar at the origin, the
// snackbar centred between the side insets above its offset, the bottom bar at the bottom, the FAB at its placement above
// its offset from the bottom.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldPlacement implements Function1<Object, Unit> {
    private final Placeable content;
    private final Placeable topBar;
    private final Placeable snackbar;
    private final int width;
    private final WindowInsets insets;
    private final SubcomposeMeasureScope scope;
    private final int height;
    private final int snackbarOffset;
    private final Placeable bottomBar;
    private final FabPlacement fabPlacement;
    private final Placeable fab;
    private final Integer fabOffsetFromBottom;

    public ScaffoldPlacement(Placeable content, Placeable topBar, Placeable snackbar, int width, WindowInsets insets, SubcomposeMeasureScope scope, int height,
            int snackbarOffset, Placeable bottomBar, FabPlacement fabPlacement, Placeable fab, Integer fabOffsetFromBottom) {
        this.content = content;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.width = width;
        this.insets = insets;
        this.scope = scope;
        this.height = height;
        this.snackbarOffset = snackbarOffset;
        this.bottomBar = bottomBar;
        this.fabPlacement = fabPlacement;
        this.fab = fab;
        this.fabOffsetFromBottom = fabOffsetFromBottom;
    }

    @Override
    public Unit invoke(Object placementScope) {
        PlacementScope placement = (PlacementScope) placementScope;
        LayoutDirection direction = scope.getLayoutDirection();
        PlacementScope.place(placement, content, 0, 0);
        PlacementScope.place(placement, topBar, 0, 0);
        PlacementScope.place(placement, snackbar, (width - snackbar.width) / 2 + insets.getLeft(scope, direction), height - snackbarOffset);
        PlacementScope.place(placement, bottomBar, 0, height - bottomBar.height);
        if (fabPlacement != null && fabOffsetFromBottom != null) {
            PlacementScope.place(placement, fab, fabPlacement.left, height - fabOffsetFromBottom);
        }
        return Unit.INSTANCE;
    }
}
