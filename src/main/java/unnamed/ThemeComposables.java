/*
 * Composable helpers that follow the restart-group protocol. Each one starts a restart group,
 * builds dirty bits from the caller's changed flags and its own change checks, then runs or skips
 * its body. Each registers a lambda capturing its arguments so the composer can rerun it alone.
 * ThemedContent feeds a remembered lambda to Surface, applyStyledAttribute draws a vector resource
 * resolved from a theme attribute, ScrollableSection renders ScrollableHost with shared popup
 * properties, and wrapWithSurface places content in a top-start box.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.content.res.TypedArray;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThemeComposables {
    /**
     * Popup properties shared by every ScrollableSection call, built once instead of on each
     * composition.
     */
    public static final PopupProperties DefaultStyle = new PopupProperties(true, SecureFlagPolicy.Inherit, true, 0);

    public static final void ThemedContent(final ThemeSpec spec, final ThemeKey theme, Composer composer, final int changed) {
        composer.startRestartGroup(1904307118);
        // spec adds 4 when changed and 2 when not, and theme adds 32 or 16, merged with the
        // caller's flags. With changed 0, an unchanged spec and theme give 2|16 = 18, so the body
        // is skipped. A changed spec gives 4|16 = 20, which masks to 16, so the body runs.
        int dirty = (composer.changed(spec) ? 4 : 2) | changed | (composer.changedInstance(theme) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startReplaceableGroup(-1009482584);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            composer.endReplaceableGroup();
            // The lambda is rebuilt when theme, spec or the Context changes. Otherwise the
            // remembered instance is reused, so Surface sees the same object.
            boolean invalid = composer.changedInstance(theme) | ((dirty & 14) == 4) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ThemeLambda(theme, context, spec, 4);
                composer.updateRememberedValue(remembered);
            }
            SurfaceKt.Surface(null, null, (Function1) remembered, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart block holding the same spec, theme and original changed flags,
            // so the composer can rerun this function alone.
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new LambdaBlock(spec, theme, changed, 13));
        }
    }

    public static final void applyStyledAttribute(final int attrRes, final long fallbackColor, Composer composer, final int changed) {
        composer.startRestartGroup(-1240244237);
        int dirty = changed;
        // A parameter is checked for changes only when the caller left its flag bits empty.
        // Otherwise the caller's bits are used as given.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(attrRes) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(fallbackColor) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            boolean invalid = ((dirty & 14) == 4) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Resolves the theme attribute to a resource id, defaulting to -1, and recycles
                // the TypedArray right after reading it. The id stays cached until attrRes or the
                // Context changes.
                TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrRes});
                remembered = Integer.valueOf(typedArray.getResourceId(0, -1));
                typedArray.recycle();
                composer.updateRememberedValue(remembered);
            }
            int vectorRes = ((Number) remembered).intValue();
            // With no resource the function returns early, but it still ends the restart group and
            // registers a restart block (variant 1), so the group start and end stay balanced.
            if (vectorRes == -1) {
                ScopeUpdateScope missingUpdate = composer.endRestartGroup();
                if (missingUpdate != null) {
                    missingUpdate.updateScope((kotlin.jvm.functions.Function2) new AttributeUpdate(attrRes, changed, 1, fallbackColor));
                }
                return;
            }
            Painter painterVectorResource = JobCheck.painterResource(vectorRes, 0, composer);
            Modifier modifierSize = SizeModifiers.size(EmptyModifier.INSTANCE, ContextMenuSpec.iconSize);
            // The tint depends only on fallbackColor's dirty bits, so a change to attrRes alone
            // keeps the previous tint.
            boolean invalid2 = (dirty & 112) == 32;
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                // a color of 16L means no tint
                remembered2 = fallbackColor == 16L ? null : new ColorTint(5, fallbackColor);
                composer.updateRememberedValue(remembered2);
            }
            // The spacer's modifier is built from the sized modifier, the painter and the
            // remembered tint.
            SpacerLayouts.spacer(ComposeHelpers.withKeyedEffect(modifierSize, painterVectorResource, (ColorTint) remembered2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new AttributeUpdate(attrRes, changed, 0, fallbackColor));
        }
    }

    public static final void ScrollableSection(final ThemeSpec spec, final ScrollState state, final Function0 callback, Composer composer, final int changed) {
        composer.startRestartGroup(-2040393164);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // A set bit 8 in the caller's flags, or bit 64 for state, selects an instance
            // comparison instead of an equality check for spec or state.
            dirty |= (((changed & 8) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        // 147 masks the force bit and the three unchanged bits. Only 2|16|128 = 146, all three
        // arguments unchanged, skips the body.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The scroll delegate is rebuilt when state or the callback changes, so it never calls
            // a replaced callback.
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changed(state)) || (dirty & 896) == 256;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScrollDelegate(new CallbackWrapper(new MenuAnchorAction(11, state, callback)));
                composer.updateRememberedValue(remembered);
            }
            ScrollDelegate scrollDelegate = (ScrollDelegate) remembered;
            // The action built from spec depends only on spec, so it is rebuilt only when spec's
            // bits or its instance check show a change.
            boolean invalid2 = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(spec));
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new SpecDismissAction(9, spec);
                composer.updateRememberedValue(remembered2);
            }
            Function0 resolvedCallback = (Function0) remembered2;
            // The body lambda is remembered under a fixed key and captures state and spec.
            ScrollableHost.render(scrollDelegate, resolvedCallback, DefaultStyle, ComposableLambdaKt.rememberComposableLambda(1315155414, true, new LambdaBlock(12, state, spec), composer, 0), composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new ScrollableUpdate(spec, state, callback, changed, 6));
        }
    }

    public static final void wrapWithSurface(final Modifier modifier, final ComposableLambda content, Composer composer, final int changed) {
        composer.startRestartGroup(1392105195);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Box receives the modifier bits unchanged in its first slot and content's bits
            // shifted left by 6, which moves mask 0x70 to 0x1c00. Example: a changed content bit
            // (32) becomes 0x800.
            BoxComposables.box(modifier, Alignment.Companion.getTopStart(), content, composer, dirty << 6 & 0x1c00 | (dirty & 14 | 0x1b0));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2) new WrapUpdate(modifier, content, changed, 2));
        }
    }
}
