// Stand-in for compose-ui's PopupLayout: the view a Popup adds to the window manager, with its parameters.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public class PopupLayout extends FrameLayout {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    public Function0 onDismissRequest;
    public PopupProperties properties;
    public String testTag;
    public LayoutDirection popupLayoutDirection = LayoutDirection.Ltr;

    public PopupLayout(Context context, WindowManager.LayoutParams params) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.params = params;
    }

    public void updateParameters(Function0 onDismissRequest, PopupProperties properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.popupLayoutDirection = layoutDirection;
        setTag(testTag);
        setLayoutDirection(layoutDirection == LayoutDirection.Rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    /** Takes the popup out of the window. */
    public void dismiss() {
        // This stub only removes the view; compose-ui's dismiss also clears the view tree's
        // lifecycle owner first.
        this.windowManager.removeViewImmediate(this);
    }
}
