// Join: the kotlin-stdlib members of the grab-bag IoUtils (kotlin.io closeFinally), and create, compose-runtime-saveable's Saver(save, restore) as the stand-in Saver; its other members are Compose's and the app's.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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

    // The app's: dictionary paths that are URLs.
    public static boolean isHttpOrHttps(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static java.io.InputStream open(String url) throws java.io.IOException {
        return new java.net.URL(url).openStream();
    }
}
