// Stand-in for the placement lambda of VerticalScrollLayoutModifier (kind 4): places the content scrolled up by the
// scroller's offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollPlacement extends Lambda implements Function1 {
    public final VerticalScrollLayoutModifier modifier;
    public final Placeable box;
    public final int height;
    public final int kind;

    public ScrollPlacement(VerticalScrollLayoutModifier modifier, Placeable box, int height, int kind) {
        super(1);
        this.modifier = modifier;
        this.box = box;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        int y = -Math.round(modifier.scrollerPosition.offset);
        box.place(RangeUtils.pack(0, y), 0.0f, null);
        return Unit.INSTANCE;
    }
}
