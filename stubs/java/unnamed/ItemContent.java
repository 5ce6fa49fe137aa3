// Join: a Button's content slot (@Composable RowScope.() -> Unit, kotlin.jvm.functions.Function3) under the decompiled name ItemContent.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ItemContent extends Function3<Object, Object, Object, Object> {
}
