// Join: kotlinx-coroutines' FlowCollector under the obfuscated name bh0 (its emit is named o).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface bh0 extends FlowCollector<Object> {
    Object o(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return o(value, continuation);
    }
}
