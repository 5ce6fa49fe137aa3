// Stand-in for compose-ui's KeyEvent (boxed; ComposeKeyEvent apart from android.view.KeyEvent, which its users import): the
// Android key event it wraps.
package unnamed;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public final KeyEvent nativeKeyEvent;

    public ComposeKeyEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
