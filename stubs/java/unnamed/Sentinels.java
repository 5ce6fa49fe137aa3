// Join: kotlinx.coroutines.flow's NULL symbol (a null value inside flow machinery) under the decompiled holder Sentinels.
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class Sentinels {
    public static final Object NULL = NullSurrogateKt.NULL;

    private Sentinels() {
    }
}
