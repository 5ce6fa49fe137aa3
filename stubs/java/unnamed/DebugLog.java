// Stand-in for compose-foundation's internal precondition failure (throwIllegalStateException) under the decompiled holder DebugLog.
package unnamed;

public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    /** compose-runtime's composeImmediateRuntimeError: an unexpected state, thrown. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
