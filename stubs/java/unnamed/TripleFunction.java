// Join: kotlin.jvm.functions.Function3 under the decompiled name TripleFunction.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TripleFunction extends Function3<Object, Object, Object, Object> {}
