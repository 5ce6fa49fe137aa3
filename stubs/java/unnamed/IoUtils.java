// Join: the kotlin-stdlib members of the grab-bag IoUtils (kotlin.io closeFinally), and create, compose-runtime-saveable's Saver(save, restore) as the stand-in Saver; its other members are Compose's and the app's.
// compose-runtime's updateChangedFlags stands here under the names the restart lambdas call it by (flagsOf, updateChangedFlags, normalizeFlags, pack, updateFlags, changedBits, R).
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IoUtils {
    private IoUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Saver create(Function2 save, Function1 restore) {
        return new Saver(4, save, restore);
    }

    public static int flagsOf(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int pack(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The app's: dictionary paths that are URLs.
    /** paging's ViewportHint.shouldPrioritizeOver: a hint replaces the previous one when it reaches further past the loaded items. */
    public static boolean canLink(SnapshotValue hint, SnapshotValue previous, FlowDirection direction) {
        if (previous == null) {
            return true;
        }
        boolean prepend = direction == FlowDirection.PREPEND;
        return (prepend ? previous.first : previous.second) > (prepend ? hint.first : hint.second);
    }

    public static boolean isHttpOrHttps(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static java.io.InputStream open(String url) throws java.io.IOException {
        return new java.net.URL(url).openStream();
    }

    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
