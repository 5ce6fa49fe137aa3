// Stand-in for compose-material3's Text (R8 dropped the fontStyle, fontFamily, textAlign and onTextLayout parameters): a
// layout node that keeps the text; styling is not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        composer = composer.startRestartGroup(-2055108902);
        Modifier nodeModifier = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Only text and modifier are used; material3's Text also draws with the style arguments.
        ComposeUiNode.emit(nodeModifier.then(new LayoutNode.TextRecord(text)), null, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                        maxLines, minLines, style, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
