// Join: kotlin.jvm.functions.Function2 under the decompiled name TwoArgFunction.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
    default Object call(Object p1, Object p2) { return invoke(p1, p2); }
}
