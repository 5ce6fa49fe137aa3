// Stand-in for material3's Button(onClick, modifier, enabled, shape, colors, ..., contentPadding, content) under the decompiled holder AboutContent: a node that records the click while enabled, with its content; shape, colours and padding are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AboutContent {
    private AboutContent() {
    }

    public static void showLibraryContent(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Function3 content, InsetValues contentPadding, Composer composer, int changed) {
        composer = composer.startRestartGroup(650121315);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Function2<Composer, Integer, Unit> body = (c, flags) -> {
            // Content gets a null RowScope here; material3's Button passes the Row's scope.
            content.invoke(null, c, 0);
            return Unit.INSTANCE;
        };
        ComposeUiNode.emit(enabled ? base.then(new LayoutNode.Click(onClick)) : base, body, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                showLibraryContent(onClick, modifier, enabled, shape, colors, content, contentPadding, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
