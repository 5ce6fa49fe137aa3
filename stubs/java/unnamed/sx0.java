// Stand-in for compose-ui's KeyEvent (boxed) under the obfuscated name sx0: the Android key event it wraps.
package unnamed;

import android.view.KeyEvent;

public final class sx0 {
    public final KeyEvent a;

    public sx0(KeyEvent a) {
        this.a = a;
    }
}
