// Stand-in for the outlined IllegalStateException factory of compose-ui (requirePrecondition's message).
package unnamed;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
