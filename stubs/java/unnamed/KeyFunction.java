// Stand-in for two lambdas of compose-ui's root node (RootFocusKeyHandler): kind 1 is the focus search's onFound
// (the found target requests focus in the captured direction), kind 2 provides the window-insets rulers to layout().
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public KeyFunction(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 1) {
            // The nodes of this build hold no focus targets (FocusOwnerImpl finds none), so a search never calls this.
            throw new UnsupportedOperationException("No focus target to request focus in direction " + captured);
        }
        // Rulers take part in measuring, a no-op in this build.
        return Unit.INSTANCE;
    }
}
