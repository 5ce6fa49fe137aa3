// Stand-in for the default content of showBoxWithContent's holder (a composable that emits nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDefaults {
    public static final ComposableBlock empty = new ComposableBlock((Function2<Object, Object, Object>) (c, f) -> Unit.INSTANCE,
            false, 1);

    private ContentDefaults() {
    }
}
