package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlignedPlacer implements Function1 {
    public final Placeable navigationIcon;
    public final int height;
    public final Placeable title;
    public final Placeable actions;
    public final long constraints;
    public final MeasureScope measureScope;

    public AlignedPlacer(Placeable navigationIcon, int height, Placeable title, Placeable actions, long constraints, MeasureScope measureScope, DefaultConstructorMarker marker, int mask1, int mask2) {
        this.navigationIcon = navigationIcon;
        this.height = height;
        this.title = title;
        this.actions = actions;
        this.constraints = constraints;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope scope = (PlacementScope) o;

        Placeable navigationIcon = this.navigationIcon;
        // Each box is centred vertically inside the height, so a box 10 high with height 40
        // lands at y 15.
        PlacementScope.place(scope, navigationIcon, 0, (height - navigationIcon.height) / 2);

        // The title must clear at least the default spacing or the navigation icon's width,
        // whichever is larger.
        int titleMinX = Math.max(measureScope.toPx(TopAppBarInsets.spacing), navigationIcon.width);

        Placeable actions = this.actions;
        Placeable title = this.title;

        // The bias factor is zero, so the title starts at the left before adjustment
        int titleX = Math.round((1.0f + -1.0f)
                * ((float) (ConstraintsValue.maxWidth(this.constraints) - title.width) / 2.0f));

        int adjustedX;
        // If the title overlaps the navigation icon area it is pushed right; if it overruns the actions
        // it is pulled left by the excess.
        if (titleX < titleMinX) {
            adjustedX = titleMinX - titleX;
        } else if (title.width + titleX > ConstraintsValue.maxWidth(this.constraints) - actions.width) {
            adjustedX = ConstraintsValue.maxWidth(this.constraints) - actions.width - (titleX + title.width);
        } else {
            adjustedX = 0;
        }

        PlacementScope.place(scope, title, titleX + adjustedX, (height - title.height) / 2);
        PlacementScope.place(scope, actions, ConstraintsValue.maxWidth(this.constraints) - actions.width, (height - actions.height) / 2);
        return Unit.INSTANCE;
    }
}
