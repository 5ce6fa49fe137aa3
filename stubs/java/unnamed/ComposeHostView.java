// Stand-in for compose-ui's AndroidComposeView as the view that owns a graphics context.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public ComposeHostView(Context context) {
        super(context);
    }
}
