// Stand-in for compose-ui's TextActionModeCallback behind the floating text toolbar (ActionModeCallbackWrapper's handler).
package unnamed;

import android.view.Menu;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class TextActionModeCallback {
    /** What ends the toolbar's session when the action mode is destroyed. */
    public interface Session {
        void close();
    }

    /** State of the FloatRect the toolbar is placed over. */
    public final State contentRectState;
    public final Session session;
    public Function0 onCopy;
    public Function0 onPaste;
    public Function0 onCut;
    public Function0 onSelectAll;

    public TextActionModeCallback(State contentRectState, Session session) {
        this.contentRectState = contentRectState;
        this.session = session;
    }

    /** Fills the menu with an item for each action present (copy, paste, cut, select all). */
    public boolean prepareMenu(Menu menu) {
        menu.clear();
        int order = 0;
        if (this.onCopy != null) {
            menu.add(0, android.R.id.copy, order++, android.R.string.copy);
        }
        if (this.onPaste != null) {
            menu.add(0, android.R.id.paste, order++, android.R.string.paste);
        }
        if (this.onCut != null) {
            menu.add(0, android.R.id.cut, order++, android.R.string.cut);
        }
        if (this.onSelectAll != null) {
            menu.add(0, android.R.id.selectAll, order, android.R.string.selectAll);
        }
        return true;
    }
}
