// Stand-in for compose-ui's view-bound pinnable handle (made per View): releasing it runs the release action.
package unnamed;

import android.view.View;

public final class ViewReleasable implements Releasable {
    public final View view;
    public final Object parent;
    public final ActionFunction onRelease;

    public ViewReleasable(View view, Object parent, ActionFunction onRelease) {
        this.view = view;
        this.parent = parent;
        this.onRelease = onRelease;
    }

    @Override
    public Object invoke() {
        return onRelease.invoke();
    }
}
