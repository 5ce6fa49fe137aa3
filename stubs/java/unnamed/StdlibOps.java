// Join: kotlin.collections listOf under the grab-bag name StdlibOps (its scopeOf is kotlinx.coroutines' CoroutineScope(context)).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StdlibOps {
    private StdlibOps() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
