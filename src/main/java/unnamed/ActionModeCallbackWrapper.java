/*
 * Adapts a text action-mode callback to Android's ActionMode.Callback2. The handler's prepareMenu
 * fills the menu on both create and prepare, and the floating toolbar's content rect is read from
 * the handler's content-rect state. Destroying the mode closes the handler's session, and item
 * clicks are never consumed here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionModeCallback handler;

    public ActionModeCallbackWrapper(TextActionModeCallback actionHandler) {
        this.handler = actionHandler;
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        FloatRect rect = (FloatRect) this.handler.contentRectState.getValue();
        // Each float edge is rounded to the nearest pixel, so a left edge of 10.5 becomes 11 and
        // 10.4 becomes 10.
        outRect.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.handler.prepareMenu(menu);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.handler.prepareMenu(menu);
        // The mode starts only when prepareMenu left at least one item, because returning false
        // from onCreateActionMode cancels the action mode.
        return menu.size() > 0;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.handler.getClass();
        // Returning false reports the click as not handled.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.handler.session.close();
    }
}
