// Stand-in for the factory of AboutScreens.defaultHolder's value (merged lambda of unknown owner): a new holder value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueFactory implements Function0 {
    @Override
    public Object invoke() {
        return new ValueHolder();
    }
}
