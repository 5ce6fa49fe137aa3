// Stand-in for compose-ui's outlined throwIllegalStateException.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
