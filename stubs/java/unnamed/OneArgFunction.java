// Join: kotlin.jvm.functions.Function1 under the decompiled name OneArgFunction.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
