// Stand-in for compose-ui's KeyInputModifierNode as a base: key events before (handleKeyEvent) and after (onKeyUpEvent) the children.
package unnamed;

import android.view.KeyEvent;

public abstract class KeyInputModifierNode {
    public abstract boolean handleKeyEvent(KeyEvent event);

    public abstract boolean onKeyUpEvent(KeyEvent event);
}
