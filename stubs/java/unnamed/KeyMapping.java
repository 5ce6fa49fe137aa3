// Stand-in for compose-foundation's platform default KeyMapping (platformDefaultKeyMapping; map gives
// an event's command): Ctrl+C, Ctrl+Insert and the COPY key are COPY; other events map to no command.
package unnamed;

import android.view.KeyEvent;

public final class KeyMapping {
    public static final KeyMapping platformDefaultKeyMapping = new KeyMapping();

    public KeyCommand map(KeyEvent event) {
        int code = event.getKeyCode();
        boolean ctrl = event.isCtrlPressed() && !event.isShiftPressed() && !event.isAltPressed();
        if (code == KeyEvent.KEYCODE_COPY || ctrl && (code == KeyEvent.KEYCODE_C || code == KeyEvent.KEYCODE_INSERT)) {
            return KeyCommand.COPY;
        }
        return null;
    }
}
