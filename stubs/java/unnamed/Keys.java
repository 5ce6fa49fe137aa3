// Stand-in for compose-ui's Key values the root key handler maps to focus directions (native key code << 32); under the same
// decompiled holder DictionaryItemView reads LocalHapticFeedback (no device haptics here: a tick does nothing) and LocalDensity.
package unnamed;

public final class Keys {
    private Keys() {
    }

    private static long key(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    /** Key.NavigatePrevious */
    public static final long SHIFT_TAB = key(260);
    /** Key.NavigateNext */
    public static final long TAB_FORWARD = key(261);
    /** Key.Tab */
    public static final long TAB = key(61);
    /** Key.DirectionRight */
    public static final long DPAD_RIGHT = key(22);
    /** Key.DirectionLeft */
    public static final long DPAD_LEFT = key(21);
    /** Key.DirectionUp */
    public static final long DPAD_UP = key(19);
    /** Key.PageUp */
    public static final long NUMPAD_UP = key(92);
    /** Key.DirectionDown */
    public static final long DPAD_DOWN = key(20);
    /** Key.PageDown */
    public static final long NUMPAD_DOWN = key(93);
    /** Key.DirectionCenter */
    public static final long MOVE_HOME = key(23);
    /** Key.Enter */
    public static final long PAGE_UP = key(66);
    /** Key.NumPadEnter */
    public static final long MOVE_END = key(160);
    /** Key.Back */
    public static final long PAGE_DOWN = key(4);
    /** Key.Escape */
    public static final long MOVE_END_ALT = key(111);

    public static boolean matches(long a, long b) {
        return a == b;
    }

    /**
     * No-op feedback by default; compose-ui's LocalHapticFeedback throws when none is provided.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> localAppContext =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> NoHaptics.INSTANCE);
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> localDensity = UiCompositionLocals.localDensity;
}
