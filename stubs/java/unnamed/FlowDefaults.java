// Join: kotlinx.coroutines.flow's DEFAULT_CONCURRENCY under the decompiled holder FlowDefaults.
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

public final class FlowDefaults {
    public static final int concurrency = FlowKt.getDEFAULT_CONCURRENCY();

    private FlowDefaults() {
    }
}
