// Join: kotlin.jvm.functions.Function0 under the obfuscated name bl0 (its invoke is named a).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface bl0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
