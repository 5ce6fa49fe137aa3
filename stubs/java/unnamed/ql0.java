// Join: kotlin.jvm.functions.Function2 under the obfuscated name ql0 (its invoke is named g).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ql0 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return g(p1, p2); }
}
