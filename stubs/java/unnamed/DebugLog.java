// Stand-in for compose-foundation's internal precondition failure (throwIllegalStateException) under the decompiled holder DebugLog.
package unnamed;

public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
