// Join: kotlin.jvm.functions.Function3 under the decompiled name ComposableFunction3.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {}
