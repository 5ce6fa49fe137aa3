package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the root and About screens: kinds 4 and 5 the semantics blocks of a library row and of a library card's
 * actions (this build keeps no semantics tree), kind 8 restores the saved back stack from its screens' names.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind but 8 does nothing and returns Unit. The names must be NavDestination
        // constants, because valueOf throws IllegalArgumentException on any other name.
        if (kind == 8) {
            SnapshotStateList stack = SnapshotStateKt.mutableStateListOf();
            for (Object name : (List) value) {
                stack.add(NavDestination.valueOf((String) name));
            }
            return stack;
        }
        return Unit.INSTANCE;
    }
}
