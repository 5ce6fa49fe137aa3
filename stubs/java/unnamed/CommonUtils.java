// Join: the kotlin-stdlib members of the grab-bag CommonUtils (closeFinally, listOf, the outlined toString builders); its Compose members are others'.
package unnamed;

import java.io.Closeable;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class CommonUtils {
    private CommonUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendClosed(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The end of DrawScope.withTransform: the canvas restored, the draw size put back. */
    public static void restoreState(DrawContextState context, long size) {
        context.transform().restore();
        context.size = size;
    }

    /** compose-runtime-saveable's listSaver(save, restore) (its Compose member AboutScreens calls). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.runtime.saveable.Saver listSaver(SuspendFunction2 save, Function1 restore) {
        return androidx.compose.runtime.saveable.ListSaverKt.listSaver((kotlin.jvm.functions.Function2) save,
                (kotlin.jvm.functions.Function1) restore);
    }
}
