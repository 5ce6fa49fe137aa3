// Join: kotlin.jvm.functions.Function1 under the obfuscated name ml0 (its invoke is named j).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ml0 extends Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) { return j(p1); }
}
