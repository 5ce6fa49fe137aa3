// Stand-in for the function reference OnTimeout::register (kotlinx-coroutines), the registration function of the OnTimeout.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;

public final class TimeoutRegistrar implements Function3<Object, Object, Object, Object> {
    public static final TimeoutRegistrar INSTANCE = new TimeoutRegistrar();

    @Override
    public Object invoke(Object clauseObject, Object select, Object param) {
        ((OnTimeout) clauseObject).register((SelectInstance) select, param);
        return Unit.INSTANCE;
    }
}
