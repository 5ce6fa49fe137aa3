package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlignedPlacer implements Function1 {
    public final Placeable start;
    public final int spacing;
    public final Placeable middle;
    public final Placeable end;
    public final long containerSize;
    public final MeasureScope alignment;

    public AlignedPlacer(Placeable start, int spacing, Placeable middle, Placeable end, long containerSize, MeasureScope alignment, DefaultConstructorMarker marker, int mask1, int mask2) {
        this.start = start;
        this.spacing = spacing;
        this.middle = middle;
        this.end = end;
        this.containerSize = containerSize;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope scope = (PlacementScope) o;

        Placeable start = this.start;
        // Each box is centred vertically inside the spacing height, so a box 10 high with spacing
        // 40 lands at y 15.
        PlacementScope.place(scope, start, 0, (spacing - start.height) / 2);

        // The middle box must clear at least the default spacing or the start box's width,
        // whichever is larger.
        int spacingPx = Math.max(alignment.toPx(TopAppBarInsets.spacing), start.width);

        Placeable end = this.end;
        Placeable middle = this.middle;

        // The bias factor is zero, so the middle box starts at the left before adjustment
        int middleX = Math.round((1.0f + -1.0f)
                * ((float) (ConstraintsValue.maxWidth(this.containerSize) - middle.width) / 2.0f));

        int adjustedX;
        // If the middle box overlaps the start area it is pushed right; if it overruns the end box
        // it is pulled left by the excess.
        if (middleX < spacingPx) {
            adjustedX = spacingPx - middleX;
        } else if (middle.width + middleX > ConstraintsValue.maxWidth(this.containerSize) - end.width) {
            adjustedX = ConstraintsValue.maxWidth(this.containerSize) - end.width - (middleX + middle.width);
        } else {
            adjustedX = 0;
        }

        PlacementScope.place(scope, middle, middleX + adjustedX, (spacing - middle.height) / 2);
        PlacementScope.place(scope, end, ConstraintsValue.maxWidth(this.containerSize) - end.width, (spacing - end.height) / 2);
        return Unit.INSTANCE;
    }
}
