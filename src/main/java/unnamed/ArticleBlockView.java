package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One article block as text with clickable references: the paragraph's text, and under it each [ref] reference as a node of
 * its own that passes the word it names to onReference when pressed (only while enabled). The layout state would keep the
 * text's layout for hit-testing and onTextLayout would hear of it; no text is measured in this build.
 */
public final class ArticleBlockView {
    private ArticleBlockView() {
    }

    /**
     * Emits the paragraph node and then one child per ReferenceSpan, in annotation order. Other
     * annotations are skipped, and layoutState and onTextLayout are passed along unused.
     */
    public static void render(Paragraph block, MutableState layoutState, Function1 onReference, Function1 onTextLayout,
            Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1377202513);
        Function2<Composer, Integer, Unit> references = (c, flags) -> {
            for (Object annotation : block.annotations) {
                if (annotation instanceof ReferenceSpan) {
                    String word = ((ReferenceSpan) annotation).text;
                    Modifier reference = EmptyModifier.INSTANCE.then(new LayoutNode.TextRecord(word));
                    // A disabled reference is still emitted with its text but gets no click
                    // handler.
                    if (enabled) {
                        // word is captured per iteration, so each click passes its own reference's
                        // text.
                        reference = reference.then(new LayoutNode.Click(() -> onReference.invoke(word)));
                    }
                    ComposeUiNode.emit(reference, null, 0, c);
                }
            }
            return Unit.INSTANCE;
        };
        ComposeUiNode.emit(modifier.then(new LayoutNode.TextRecord(block.text.text)), references, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                // Restarts with the same arguments and bit 0 of the flags set.
                render(block, layoutState, onReference, onTextLayout, modifier, enabled, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
