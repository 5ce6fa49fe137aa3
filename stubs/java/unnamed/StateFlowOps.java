// Stand-in for the decompiled helper holder StateFlowOps (the members the compose-ui/runtime files of part 1 call, and
// material3's AlertDialog with defaults and TooltipBox that the material3 files call under this name; the effects and the
// SubcomposeLayout AboutScreens calls; DictionaryItemView's rememberCoroutineScope, offset and graphicsLayer).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.text.TextPaint;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateFlowOps {
    private StateFlowOps() {
    }

    /** The current text style merged with the style scopes (ActionHandler kind 22); styling is not drawn here, so the style as it is. */
    public static TextStyleValue combine(TextStyleValue style, StyleScope source, StyleScope scope) {
        return style;
    }

    /** kotlinx-serialization's decodeCaseInsensitive(json, descriptor): enum names are matched ignoring case. */
    public static boolean validate(kotlinx.serialization.json.Json json, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return json.getConfiguration().getDecodeEnumsCaseInsensitive()
                && descriptor.getKind() == kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
    }

    /** The DisposableEffectScope an effect runs in (compose-runtime's InternalDisposableEffectScope). */
    public static final DisposableEffectScope effectScope = new DisposableEffectScope();

    /** compose-runtime's DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    /** compose-runtime's LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    /** compose-runtime's LaunchedEffect(key1, key2, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** compose-ui's SubcomposeLayout(modifier, measurePolicy): nothing is measured here, so the block is composed in place. */
    @SuppressWarnings("rawtypes")
    public static void layout(Modifier modifier, Function2 measureBlock, Composer composer, int changed, int defaults) {
        ComposeUiNode.emit(modifier == null ? EmptyModifier.INSTANCE : modifier, measureBlock, 0, composer);
    }

    /** compose-ui-text's TextPaint.setAlpha: NaN keeps the paint's alpha, otherwise 0..1 becomes 0..255. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }

    /**
     * material3's AlertDialog with its defaults (the one call site passes null for the defaulted modifier, shape and
     * properties and 0 for the defaulted colours): the shape from LocalShapes (extra large), the colours from the colour
     * scheme (container surfaceContainerHigh, icon secondary, title onSurface, text onSurfaceVariant); then the dialog
     * (AlertDialogKt.AlertDialog). ComposeContentLambda is its restart lambda.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties, Composer composer,
            int changed) {
        composer = composer.startRestartGroup(-2081346864);
        ColorScheme colors = (ColorScheme) composer.consume(ColorScheme.LocalColorScheme);
        // A colour of 0L, which is Color.Transparent, takes the scheme's colour here, whereas
        // material3 picks its defaults by the default mask, so an explicit transparent colour is
        // kept there.
        AlertDialogKt.AlertDialog(onDismissRequest, confirmButton, modifier == null ? EmptyModifier.INSTANCE : modifier,
                dismissButton, title, text,
                shape == null ? ((MaterialShapes) composer.consume(ShapesKt.LocalShapes)).extraLarge : shape,
                containerColor == 0L ? colors.surfaceContainerHigh : containerColor,
                iconContentColor == 0L ? colors.secondary : iconContentColor,
                titleContentColor == 0L ? colors.onSurface : titleContentColor,
                textContentColor == 0L ? colors.onSurfaceVariant : textContentColor,
                properties == null ? new DialogProperties() : properties, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposeContentLambda(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, properties, changed));
        }
    }

    /**
     * material3's TooltipBox (position provider, tooltip, state, anchor content): the anchor content; the tooltip shows on
     * a long press, which this tree does not send. ComposableLambda kind 1 is its restart lambda.
     */
    public static void showContent(PopupPositionProvider positionProvider, androidx.compose.runtime.internal.ComposableLambda tooltip, TooltipState state,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        SlotNodes.node(-1836750133, null, composer, new ComposableLambda(positionProvider, tooltip, state, content, changed),
                content);
    }

    /** rememberCoroutineScope's scope, which the caller remembers: the composition's scope, cancelled when it is forgotten. */
    public static kotlinx.coroutines.CoroutineScope createScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /** compose-foundation's Modifier.offset { }: layout is not measured in this build, so the modifier stays as it is. */
    public static Modifier offset(Modifier modifier, Function1 offset) {
        return modifier;
    }

    /** compose-ui's Modifier.graphicsLayer(alpha ...) with its defaults: drawing is a no-op, so the modifier stays as it is. */
    public static Modifier graphicsLayer(Modifier modifier, float alpha, Object shape, int defaults) {
        return modifier;
    }
}
