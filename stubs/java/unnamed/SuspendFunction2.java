// Join: kotlin.jvm.functions.Function2 under the decompiled name SuspendFunction2 (a plain Function2).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {}
