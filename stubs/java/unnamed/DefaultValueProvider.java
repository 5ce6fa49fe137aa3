// Stand-in for a modifier local's default-value factory (merged lambda of unknown owner): kind 9 has no default (null).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
