// Join: kotlin.jvm.functions.Function4 under the decompiled name SuspendFunction3 (arity 4).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface SuspendFunction3 extends Function4<Object, Object, Object, Object, Object> {}
