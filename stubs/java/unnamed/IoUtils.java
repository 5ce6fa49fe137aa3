// Join: the kotlin-stdlib members of the grab-bag IoUtils (kotlin.io closeFinally); its other members are Compose's and the app's.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class IoUtils {
    private IoUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
