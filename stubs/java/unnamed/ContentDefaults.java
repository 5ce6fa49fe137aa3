// Stand-in for the default content of showBoxWithContent's holder (a composable that emits nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentDefaults {
    public static final ComposableLambda empty = ComposableLambdaKt.composableLambdaInstance(1, false,
            (Function2<Object, Object, Object>) (c, f) -> Unit.INSTANCE);

    private ContentDefaults() {
    }
}
