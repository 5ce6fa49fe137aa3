// Stand-in for compose-ui's placement lambda `{ placeable.place(0, 0) }` (kind 0 in RootFocusKeyHandler, kind 2 in
// CursorPositionCalculator): places the measured box at the origin, offset as compose-ui offsets a placeable whose
// size was coerced into its constraints (Placeable.apparentToRealOffset).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeasureFunction extends Lambda implements Function1 {
    public final Placeable box;
    public final int kind;

    public MeasureFunction(Placeable box, int kind) {
        super(1);
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        box.place(box.apparentToRealOffset, 0.0f, null);
        return Unit.INSTANCE;
    }
}
