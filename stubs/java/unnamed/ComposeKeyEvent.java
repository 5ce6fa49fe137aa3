// Stand-in for compose-ui's KeyEvent (boxed; ComposeKeyEvent apart from android.view.KeyEvent, which its users import): the
// Android key event it wraps; its key (the native key code in the high 32 bits) and type (2 KeyDown, 1 KeyUp, 0 Unknown) as
// compose-ui's KeyEvent.key and KeyEvent.type read them from the native event.
package unnamed;

import android.view.KeyEvent;

public final class ComposeKeyEvent {
    public final KeyEvent nativeKeyEvent;

    public ComposeKeyEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    public static long getKey(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    public static int getType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
