package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings' back arrow: pops to the screen below, except where Settings is the root (while the app is busy Settings is held
 * open, and there is nowhere to go back to).
 */
public final class SettingsBackAction implements Function0 {
    public final boolean settingsRoot;
    public final boolean settingsOpen;
    public final SnapshotStateList stack;

    public SettingsBackAction(boolean settingsRoot, boolean settingsOpen, SnapshotStateList stack) {
        this.settingsRoot = settingsRoot;
        this.settingsOpen = settingsOpen;
        this.stack = stack;
    }

    @Override
    public Object invoke() {
        // Where Settings is the root, the press does nothing. Otherwise it pops one screen from
        // the stack.
        if (!settingsRoot) {
            Navigation.pop(stack);
        }
        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
