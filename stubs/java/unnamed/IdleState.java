// Join: kotlin.collections.EmptyList (emptyList()) under the decompiled name IdleState.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IdleState {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private IdleState() {}
}
