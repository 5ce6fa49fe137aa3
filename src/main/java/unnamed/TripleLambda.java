package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambdas over three values: kind 0 restarts showLibraryList, kind 1 is showCardContent's content (a node with the modifier
 * and the content), kind 2 restarts showBox.
 */
public final class TripleLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TripleLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * This four-argument form starts with changed set to 0.
     */
    public TripleLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit of the stored changed flags is always set before updateChangedFlags, and
        // changedArg is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Each kind casts first, second and third to its own types, and a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                AboutScreens.showLibraryList((LibraryDetail) first, (Function0) second, (Function1) third, composer,
                        flags);
                break;
            case 1:
                // Kind 1 ignores second and the computed flags and passes 0 instead. Here third
                // must be a Function2.
                ComposeUiNode.emit((Modifier) first, (Function2) third, 0, composer);
                break;
            default:
                AboutScreens.showBox((Modifier) first, (Alignment) second, (ComposableLambda) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
