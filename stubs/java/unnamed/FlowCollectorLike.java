// Join: kotlin.jvm.functions.Function1 under the decompiled name FlowCollectorLike.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FlowCollectorLike extends Function1<Object, Object> {
    default Object emit(Object value) { return invoke(value); }
}
