package unnamed;

import android.view.MotionEvent;

public final class MotionEventVerifierApi29 {

    /**
     * The class has no fields, so every caller shares this one instance created at class load.
     */
    public static final MotionEventVerifierApi29 INSTANCE;

    static {
        INSTANCE = new MotionEventVerifierApi29();
    }

    // true when both raw coordinates are finite (exponent bits not all set)
    public final boolean isPointerFinite(final MotionEvent motionEvent, final int pointerIndex) {
        // NaN fails too, because its exponent bits are all set, the same as infinity.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7FFFFFFF) < 2139095040 && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7FFFFFFF) < 2139095040;
    }
}
