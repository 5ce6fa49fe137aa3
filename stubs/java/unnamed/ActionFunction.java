// Join: kotlin.jvm.functions.Function0 under the decompiled name ActionFunction.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionFunction extends Function0<Object> {
    default Object run() { return invoke(); }
}
