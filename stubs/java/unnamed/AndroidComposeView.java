// Stand-in for compose-ui's AndroidComposeView: window focus state, configuration, hover resend, focus owner.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public class AndroidComposeView extends FrameLayout {
    /** Whether the window has focus. */
    public State windowFocused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The last motion event, kept to resend hover events. */
    public MotionEvent previousMotionEvent;
    /** Uptime of the last hover resend. */
    public long relayoutTime;
    /** Resends the last motion event; pointer input is not dispatched in this build, so there is nothing to send. */
    public Runnable resendMotionEventRunnable = () -> { };

    public final FocusOwner focusOwner = new FocusOwnerImpl();

    public AndroidComposeView(Context context) {
        super(context);
    }

    public FocusOwner getFocusOwner() {
        return this.focusOwner;
    }

    /** The focused rectangle of an embedded Android view; no such view is embedded here. */
    public RectBounds getEmbeddedViewFocusRect() {
        return null;
    }

    public android.view.View getView() {
        return this;
    }

    public Configuration getConfiguration() {
        return getResources().getConfiguration();
    }

    /** The view's pending measure-and-layout pass; measuring is a no-op in this build. */
    public static void measureAndLayout(AndroidComposeView view) {
    }
}
