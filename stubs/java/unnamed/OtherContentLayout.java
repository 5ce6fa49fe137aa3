// Stand-in for the other of the two composables taking a modifier and content whose restart lambda is DualModeInvoker (see
// ContentLayout; its library is outside the served packages): a layout node with the modifier, the content as its children.
package unnamed;

import androidx.compose.runtime.Composer;

public final class OtherContentLayout {
    private OtherContentLayout() {
    }

    public static void build(Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        ContentLayout.layout(-1085321874, modifier, content, composer, changed);
    }
}
