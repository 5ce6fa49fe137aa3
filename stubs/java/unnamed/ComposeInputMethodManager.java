// Stand-in for compose-foundation's ComposeInputMethodManager as CursorAnchorInfoController uses it (CursorAnchorInfoController's
// AnimationHolder; other files mean other things by that name): the view and its InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ComposeInputMethodManager {
    public final Object view;

    public ComposeInputMethodManager(View view) {
        this.view = view;
    }

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
