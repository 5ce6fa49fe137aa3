/*
 * A no-argument bottom-sheet callback whose behavior is fixed by the constructor that built it.
 * Mode 0 asks the sheet's confirmValueChange whether Hidden is allowed; if so, it launches
 * DelegatedSuspendCall variant 3 in scope and attaches a HideCompletion holding onHidden to that
 * job. Mode 1 reads the sheet's current SheetValue. It calls onHidden directly for ordinal 1,
 * launches variant 4 for ordinal 2, and launches variant 5 otherwise. Both modes return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class VisibilityWatcher implements Function0 {

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final Function0 onHidden;

    public final int mode;

    /**
     * Only the parameter order separates the two constructors: this one, with scope before
     * onHidden, sets mode 0.
     */
    public VisibilityWatcher(final SheetState sheetState, final CoroutineScope scope, final Function0 onHidden) {
        this.mode = 0;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onHidden = onHidden;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // If confirmValueChange rejects Hidden, nothing is launched and onHidden is not
                // called.
                if ((Boolean) this.sheetState.draggableState.confirmValueChange.invoke(SheetValue.Hidden)) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelegatedSuspendCall(this.sheetState, null, 3)).invokeOnCompletion(new HideCompletion(this.sheetState, this.onHidden, 0));
                }
                return unit;
            }
            default: {
                // The ordinal is the value's position in the SheetValue enum, so reordering that
                // enum changes which branch runs.
                final int ordinal = ((SheetValue) this.sheetState.draggableState.currentValue.getValue()).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelegatedSuspendCall(this.sheetState, null, 5));
                    } else {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelegatedSuspendCall(this.sheetState, null, 4));
                    }
                } else {
                    this.onHidden.invoke();
                }
                return unit;
            }
        }
    }

    /**
     * This constructor, with onHidden before scope, sets mode 1.
     */
    public VisibilityWatcher(final SheetState sheetState, final Function0 onHidden, final CoroutineScope scope) {
        this.mode = 1;
        this.sheetState = sheetState;
        this.onHidden = onHidden;
        this.scope = scope;
    }
}
