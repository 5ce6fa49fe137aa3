/*
 * Callback whose kind, fixed at construction, decides what invoke does with the stored target.
 * Depending on kind it stores a license in a mutable state, cancels a handle, makes a call on a
 * notifiable, resumes a receiver with Unit, copies the selection on a copy key, or applies the
 * target's root transform to a matrix. Every branch returns Unit except the key branch, which
 * returns whether the key was handled.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class CallbackAction implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // kind and target must match. If the target or argument has the wrong type for its kind,
        // the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                AboutLicense license = (AboutLicense) obj;
                ((MutableState) target).setValue(license);
                return unit;
            }
            case 1:
                ((CancellableHandle) target).cancel();
                return unit;
            case 2:
                ((Notifiable) target).d();
                return unit;
            case 3:
                ((ResumeReceiver) target).resume(unit);
                return unit;
            case 4: {
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                SelectionManager manager = (SelectionManager) target;
                boolean handled;
                // Only a key that the platform default mapping turns into COPY triggers copy() and
                // returns true. Any other key returns false, so the event stays unhandled here.
                if (KeyMapping.platformDefaultKeyMapping.map(keyEvent) == KeyCommand.COPY) {
                    manager.copy();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // Any kind not listed lands here; the matrix is applied only while the node
                // reports isAttached() true.
                float[] matrix = ((Matrix) obj).values;
                RootedLayoutCoordinates node = (RootedLayoutCoordinates) target;
                if (node.isAttached()) {
                    LayoutCoordinatesKt.findRootCoordinates(node).transformFrom(node, matrix);
                }
                return unit;
            }
        }
    }
}
