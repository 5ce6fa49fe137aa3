package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetPlacer implements Function1 {
    public final int $offset;
    public final Placeable $placeable;
    public final int $position;
    public final MeasureScope $this_measure;
    public final WrapContentNode $this_measureBasedRowOffsetTracker;

    public OffsetPlacer(WrapContentNode tracker, int position, Placeable placeable, int offset, MeasureScope measureScope) {
        this.$this_measureBasedRowOffsetTracker = tracker;
        this.$position = position;
        this.$placeable = placeable;
        this.$offset = offset;
        this.$this_measure = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Function2 alignment = this.$this_measureBasedRowOffsetTracker.alignmentCallback;
        // The x offset goes in the high 32 bits and y in the low 32 bits of one long, the masking
        // keeping a negative y out of the x half. For example, position 100 and width 40 give x
        // 60.
        long x = ((long) (this.$position - this.$placeable.width)) << 32;
        Placeable placeable = this.$placeable;
        PlacementScope.place(placementScope, placeable, ((IntOffset) alignment.invoke(new IntSize(((this.$offset - placeable.height) & 4294967295L) | x), this.$this_measure.getLayoutDirection())).a);
        return Unit.INSTANCE;
    }
}
