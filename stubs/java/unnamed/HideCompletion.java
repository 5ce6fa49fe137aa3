// Stand-in for material3's ModalBottomSheet hide completion (kind 0): once the hide job ends, onDismissRequest if the sheet
// is no longer visible.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideCompletion implements Function1<Throwable, Unit> {
    public final SheetState state;
    public final Function0 onHidden;
    public final int kind;

    public HideCompletion(SheetState state, Function0 onHidden, int kind) {
        this.state = state;
        this.onHidden = onHidden;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (!state.isVisible()) {
            onHidden.invoke();
        }
        return Unit.INSTANCE;
    }
}
