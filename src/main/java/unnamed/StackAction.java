package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The root screen's moves on its back stack: kind 0 opens About (from Settings), kind 1 goes back from About, kind 2 opens
 * Settings (from Home).
 */
public final class StackAction implements Function0 {
    public final SnapshotStateList stack;
    public final int kind;

    public StackAction(SnapshotStateList stack, int kind) {
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 or 1 falls to the default branch and opens Settings, so kind 2 is
        // never checked explicitly.
        switch (kind) {
            case 0:
                Navigation.open(stack, NavDestination.About);
                break;
            case 1:
                Navigation.pop(stack);
                break;
            default:
                Navigation.open(stack, NavDestination.Settings);
                break;
        }
        // Function0 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
