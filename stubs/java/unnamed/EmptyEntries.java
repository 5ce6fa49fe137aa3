// Join: kotlin.collections.EmptyList (emptyList()) under the decompiled name EmptyEntries, for Kotlin callers.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyEntries {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyEntries() {}
}
