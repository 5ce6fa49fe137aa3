// Stand-in for compose-ui's view-bound pinnable handle (made per View): releasing it runs the release action.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ViewReleasable implements Function0 {
    public final View view;
    public final Object parent;
    public final Function0 onRelease;

    public ViewReleasable(View view, Object parent, Function0 onRelease) {
        this.view = view;
        this.parent = parent;
        this.onRelease = onRelease;
    }

    @Override
    public Object invoke() {
        return onRelease.invoke();
    }
}
