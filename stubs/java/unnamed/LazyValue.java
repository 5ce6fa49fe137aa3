// Join: kotlin.Lazy as lazy(initializer) makes it (SynchronizedLazyImpl) under the decompiled name LazyValue.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return this.lazy.getValue();
    }

    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
