// Stand-in for the decompiled one-argument lambda class TriggerEvent: kind picks the body (22: DataStore's default
// produceMigrations, 29: the TextDecoration saver's restore; 27 and 28 are restore bodies of savers whose save sides are
// not in the tree, so they are not rebuilt here).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TriggerEvent extends Lambda implements Function1 {
    public final int kind;

    public TriggerEvent(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 22:
                // No migrations for the preferences store.
                return CollectionsKt.emptyList();
            case 29:
                return new TextDecoration((Integer) value);
            default:
                throw new IllegalStateException("TriggerEvent kind " + this.kind + " has no body in this build");
        }
    }
}
