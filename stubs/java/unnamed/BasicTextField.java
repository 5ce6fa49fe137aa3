// Stand-in for compose-foundation's BasicTextField(TextFieldState) as the search bar calls it (state, modifier, enabled, text
// style, keyboard options, line limits, cursor colour, decorator): a node that shows the state's text and takes a new text as
// its value change (the edit is applied to the state and committed, which tells the state's listener).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class BasicTextField {
    private BasicTextField() {
    }

    public static void render(TextFieldState state, Modifier modifier, boolean enabled, TextStyleValue style, KeyboardOptions keyboard,
            TextFieldLineLimits lineLimits, ColorValue cursorColor, Object decorator, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1013011209);
        // Style, keyboard, line limits, cursor colour and decorator are ignored; Compose's
        // BasicTextField applies each.
        Modifier node = modifier.then(new LayoutNode.TextRecord(state.currentValue().text.toString()));
        if (enabled) {
            node = node.then(new LayoutNode.ValueChange(value -> {
                String text = String.valueOf(value);
                state.buffer = new TextFieldBuffer(text, RangeUtils.pack(text.length(), text.length()));
                TextFieldState.applyEdit(state, true, null);
                state.commit(true);
                return Unit.INSTANCE;
            }));
        }
        ComposeUiNode.emit(node, null, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                render(state, modifier, enabled, style, keyboard, lineLimits, cursorColor, decorator, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
