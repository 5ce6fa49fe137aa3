// Stand-in for the decompiled holder Modifiers: compose-foundation's Arrangement.Start (rowArrangement) and Arrangement.Top
// (columnArrangement), Modifier.windowInsetsPadding (insetsPadding; nothing is measured, so it leaves the modifier as it is),
// compose-ui's Modifier.testTag (TestTags) and material3's IconButton (a clickable node with its content; colours and ripple not
// drawn); base is the Modifier companion.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Modifiers {
    public static final Object rowArrangement = "Arrangement.Start";
    public static final Object columnArrangement = "Arrangement.Top";
    public static final EmptyModifier base = EmptyModifier.INSTANCE;

    private Modifiers() {
    }

    public static Modifier insetsPadding(Modifier modifier, Object insets) {
        return modifier;
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTags.testTag(modifier, tag);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults bit 2 leaves it enabled. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1142468061);
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier node = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ComposeUiNode.emit(on ? node.then(new LayoutNode.Click(onClick)) : node, content, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                iconButton(onClick, modifier, enabled, colors, interactionSource, content, c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
