/*
 * Composable row for a search field with a leading icon, a weighted text field bound to a
 * TextFieldState, and a trailing slot. The slot shows a clear button when the field has text and a
 * spacer of the same size when it is empty. The clear button's click action is remembered against
 * the state and onCleared callback, while the two semantics blocks are built once and reused.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final Painter searchIcon;
    public final long iconColor;
    public final long textColor;
    public final TextFieldState state;
    public final boolean enabled;
    public final Function0 onCleared;
    public final Painter clearIcon;
    public final String clearLabel;

    public SearchBarContent(Painter searchIcon, long iconColor, long textColor, TextFieldState state, boolean enabled, Function0 onCleared, Painter clearIcon, String clearLabel) {
        this.searchIcon = searchIcon;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.state = state;
        this.enabled = enabled;
        this.onCleared = onCleared;
        this.clearIcon = clearIcon;
        this.clearLabel = clearLabel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // (changed & 3) != 2 is false only when the low two bits are exactly 2, and only in that
        // case may the composer skip the body and keep the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = Paddings.padding(base, 16.0F, 0.0F, 2);
            Object centerVertically = Alignment.Companion.getCenterVertically();
            // The row centers its children vertically. The emitted node then receives its measure
            // policy, locals, key hash and modifier in the same order as other layout nodes.
            LayoutPolicy measurePolicy = RowPolicies.rowPolicy(Modifiers.rowArrangement, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.setKeyHash, composer, keyHashValue);
            Updater.apply(composer, ComposeUiNode.applyUpdate);
            Updater.set(ComposeUiNode.setModifier, composer, materialized);
            // The leading icon is 24 in size and tinted with iconColor.
            Modifier iconModifier = SizeModifiers.size(base, 24.0F);
            Icons.icon(this.searchIcon, null, iconModifier, this.iconColor, composer, 440, 0);
            // The text style is the body style from LocalTypography with textColor applied.
            TextStyleValue style = TextStyleValue.copy(((Typography) composer.consume(TypographyKt.LocalTypography)).body, this.textColor, 0L, null, null, 0L, 0L, null, 16777214);
            ColorValue contentColor = composer.consume(ColorLocals.local);
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 119);
            TextFieldLineLimits lineLimits = TextFieldLineLimits.DEFAULT;
            // A weight of 1 with fill set to true gives the field all the row width left after the
            // icon and the trailing slot. The test tag lets UI tests locate it.
            Modifier fieldModifier = Modifiers.testTag(Paddings.padding(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 2), "search_field");
            // This remember has no keys, so the semantics block is built on first composition and
            // reused after that. Remembered slots are read in call order, so remember calls must
            // not be reordered or made conditional outside a group.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SubscriptionAction(7);
                composer.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(fieldModifier, false, (Function1) remembered);
            TextFieldState state = this.state;
            BasicTextField.render(state, semanticsModifier, this.enabled, style, keyboardOptions, lineLimits, contentColor, null, composer, 102236160);
            // The two branches use distinct replaceable-group keys, so their remembered slots
            // never get mixed when the text switches between empty and non-empty.
            if (state.currentValue().text.length() > 0) {
                composer.startReplaceableGroup(-919153289);
                Function0 onCleared = this.onCleared;
                // The clear action is rebuilt when either state or onCleared changes.
                boolean invalid = composer.changed(state) | composer.changed(onCleared);
                Object remembered2 = composer.rememberedValue();
                if (invalid || remembered2 == empty) {
                    remembered2 = new ClearTextAction(22, state, onCleared);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 onClick = (Function0) remembered2;
                // The button is 40 in size and tagged for tests. Its content lambda is remembered
                // under a fixed key and built from clearIcon, clearLabel and iconColor.
                Modifier clearModifier = Modifiers.testTag(SizeModifiers.size(base, 40.0F), "clear_search");
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == empty) {
                    remembered3 = new SubscriptionAction(8);
                    composer.updateRememberedValue(remembered3);
                }
                Modifiers.iconButton(onClick, SemanticsModifiers.semantics(clearModifier, false, (Function1) remembered3), false, null, null, ComposableLambdaKt.rememberComposableLambda(-1289968559, true, new ClearIconContent(this.clearIcon, this.clearLabel, this.iconColor), composer, 0), composer, 1572864, 60);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-918481178);
                // The spacer has the same 40 size as the button, so the weighted field keeps the
                // same width whether or not text is present.
                SpacerLayouts.spacer(SizeModifiers.size(base, 40.0F), composer, 6);
                composer.endReplaceableGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
