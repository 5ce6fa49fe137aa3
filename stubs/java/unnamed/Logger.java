// Stand-in for compose-runtime's composeRuntimeError-style reporting used by the snapshot-flow manager.
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
