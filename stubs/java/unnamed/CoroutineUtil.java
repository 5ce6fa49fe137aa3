// Stand-in for the decompiled helper holder CoroutineUtil: unsupported() is Kotlin's exhaustive-when failure.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    public static void unsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
