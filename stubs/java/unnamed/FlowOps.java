// Stand-in for the decompiled helper holder FlowOps (the members the compose-ui/runtime files of part 1 call).
package unnamed;

import android.view.KeyEvent;

public final class FlowOps {
    private FlowOps() {
    }

    /** attachComposeStackTrace: adds the composition trace of the failed operation to the exception. */
    public static void onFailure(Throwable error, FailureHandler handler) {
        String trace = handler.trace();
        if (trace != null && !trace.isEmpty()) {
            error.addSuppressed(new IllegalStateException("Composition stack when thrown: " + trace));
        }
    }

    /** kotlinx.collections.immutable's checkElementIndex. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** kotlinx.collections.immutable's checkPositionIndex. */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** compose-ui's KeyEvent.key: the native key code in the high 32 bits. */
    public static long keyOf(KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }

    /** compose-ui's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int typeOf(KeyEvent event) {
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
