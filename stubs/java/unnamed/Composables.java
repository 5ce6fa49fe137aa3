// Stand-in for compose-foundation's FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content) under the decompiled holder Composables: a layout node with its content; nothing is measured.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Composables {
    private Composables() {
    }

    public static void flowRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Function2 content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1098475987);
        // The arrangements, the item alignment and both limits go unused, while compose's FlowRow
        // places its rows by them.
        ComposeUiNode.emit(modifier == null ? EmptyModifier.INSTANCE : modifier, content, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content, c,
                        changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
