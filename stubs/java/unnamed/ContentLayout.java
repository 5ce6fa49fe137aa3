// Stand-in for one of the two composables taking a modifier and content whose restart lambda is DualModeInvoker (compose-ui's
// DialogLayout has that shape; the other is outside the served packages): a layout node with the modifier, the content as its
// children (this tree does not measure, so the two differ only by group key). OtherContentLayout.build is the other.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayout {
    private ContentLayout() {
    }

    public static void build(Modifier modifier, Function2 content, Composer composer, int changed) {
        layout(1412680541, modifier, content, composer, changed);
    }

    /** Restartable group with the given key around one layout node: skipped when neither argument changed. */
    static void layout(int key, Modifier modifier, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(key);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposeUiNode.emit(modifier, content, (dirty >> 3) & 14, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                layout(key, modifier, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
