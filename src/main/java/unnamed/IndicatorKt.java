/*
 * Two composables for a pull-refresh indicator. drawIndicator attaches semantics from a remembered
 * callback around the refresh state, then animates content keyed by that state, with
 * IndicatorContent drawn in a fixed color. drawBackground draws a box sized ICON_SIZE by 25, using
 * the text selection color from the composition local. Both compute dirty bits from the changed
 * flags, skip work when nothing changed, and register a lambda so the runtime can recompose them
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public abstract class IndicatorKt {

    public static final float ICON_SIZE;

    static {
        // Worked value: 50 / 2.4142137 is about 20.71, which is used as the box width in
        // drawBackground.
        ICON_SIZE = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void drawIndicator(RefreshState state, Modifier pullRefreshIndicatorTransform, long fixedColor, Composer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(1776202187);
        // Each parameter has a slot of change bits above bit 0, where 4, 32 or 256 means changed
        // and 2, 16 or 128 means unchanged; state takes bits 1 to 3 and the modifier takes bits 4
        // to 6.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(pullRefreshIndicatorTransform) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            // The color's slot is filled here only when the caller left bits 0x180 empty; a
            // defaulted color never asks the composer.
            dirty |= (defaultsMask & 4) == 0 && composer.changed(fixedColor) ? 256 : 128;
        }
        final int changedFlag = 1;
        // Work is skipped only when state, modifier and color all carry their unchanged bits
        // (0x92) and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // On a skipping pass with valid defaults, the previous values stand; a defaulted color
            // keeps its slot cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            else if ((defaultsMask & 4) != 0) {
                // Clearing the color slot drops its change bits, because the value now comes from
                // the default and not from the caller.
                dirty &= ~0x380;
                // unspecified color
                fixedColor = 16L;
            }
            composer.endDefaults();
            final int stateBits = dirty & 0xe;
            // Only a state slot of exactly 4, meaning reported changed, counts as a change here.
            final int stateChanged = stateBits != 4 ? 0 : changedFlag;
            Object cached = composer.rememberedValue();
            // The callback is rebuilt only when the state changed or nothing is remembered yet, so
            // the semantics modifier otherwise gets the same instance across recompositions.
            if (stateChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new RefreshStateCallback(4, state);
                composer.updateRememberedValue(cached);
            }
            final Modifier semantics = SemanticsModifiers.semantics(pullRefreshIndicatorTransform, false, (Function1) cached);
            // animatedContent receives the state, top-center alignment and a remembered lambda
            // that wraps IndicatorContent with the color and semantics modifier; stateBits
            // forwards the state's change slot.
            TransitionComposables.animatedContent(state, Alignment.Companion.getTopCenter(), ComposableLambdaKt.rememberComposableLambda(-1653527038, true, new IndicatorContent(fixedColor, semantics), composer, 0), composer, stateBits | 0x1b0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The registered lambda carries the original changed and defaultsMask values so a
            // restart resolves defaults the same way.
            scope.updateScope((kotlin.jvm.functions.Function2) new StyledContentLambda(state, pullRefreshIndicatorTransform, fixedColor, changed, defaultsMask));
        }
    }

    public static final void drawBackground(Modifier modifier, Composer composer, int changed, int defaultsMask) {
        composer.startRestartGroup(694251107);
        // Bit 0 of defaultsMask means the caller omitted the modifier.
        final int modifierDefault = defaultsMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot bits 6 without asking the composer, since its value
            // is fixed.
            dirty = changed | 6;
        }
        else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // Work is skipped only when the modifier slot is exactly 2, meaning unchanged, and bit 0
        // is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // The box is about 20.71 wide and 25 high, applied on top of the given or empty
            // modifier.
            final Modifier then = SizeModifiers.size(modifier, IndicatorKt.ICON_SIZE, 25.0f);
            // The color is read from TextSelectionLocals.COLORS during composition, so a change to
            // that local recomposes this box.
            final long color = ((TextSelectionColors) composer.consume(TextSelectionLocals.COLORS)).color;
            LayoutBoxes.box(composer, AboutScreens.onSizeChanged(then, new ColorDrawer(0, color)));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Because defaultsMask is passed again, a restart with the modifier omitted falls back
            // to EmptyModifier once more.
            scope.updateScope((kotlin.jvm.functions.Function2) new Utf8Decoder(modifier, changed, defaultsMask));
        }
    }
}
