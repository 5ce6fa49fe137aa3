package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetPlacer implements Function1 {
    public final int wrapperHeight;
    public final Placeable placeable;
    public final int wrapperWidth;
    public final MeasureScope measureScope;
    public final WrapContentNode node;

    public OffsetPlacer(WrapContentNode node, int wrapperWidth, Placeable placeable, int wrapperHeight, MeasureScope measureScope) {
        this.node = node;
        this.wrapperWidth = wrapperWidth;
        this.placeable = placeable;
        this.wrapperHeight = wrapperHeight;
        this.measureScope = measureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Function2 alignment = this.node.alignmentCallback;
        // The free width goes in the high 32 bits and the free height in the low 32 bits of one
        // long, the masking keeping a negative height out of the width half. For example, wrapper
        // width 100 and placeable width 40 give 60.
        long x = ((long) (this.wrapperWidth - this.placeable.width)) << 32;
        Placeable placeable = this.placeable;
        PlacementScope.place(placementScope, placeable, ((IntOffset) alignment.invoke(new IntSize(((this.wrapperHeight - placeable.height) & 4294967295L) | x), this.measureScope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
