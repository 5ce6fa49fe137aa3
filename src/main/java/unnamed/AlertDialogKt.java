/*
 * Builds a dialog from composable slots and draws it through a replaceable hook. AlertDialog
 * records change flags for its arguments and wraps title, text, buttons and colors in a remembered
 * composable lambda. It passes that lambda, with the dismiss callback, modifier and properties, to
 * BasicAlertDialog, which reads the current override from LocalBasicAlertDialogOverride and lets
 * it show the content. AlertDialogContent draws a lambda of the dialog's parts inside a surface
 * with the given shape and color, and AlertDialogFlowRow emits one layout node with a remembered
 * measure policy around its content. Each composable ends its restart group by registering a
 * lambda built from its original arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class AlertDialogKt {
    /**
     * Equal 24-unit padding on all four sides.
     */
    public static final PaddingSpec DialogPadding = new PaddingSpec(24.0f, 24.0f, 24.0f, 24.0f);

    /**
     * Set to 16 on every side in the static block below.
     */
    public static final PaddingSpec TitlePadding;
    /**
     * Set to 24 on every side in the static block below.
     */
    public static final PaddingSpec TextPadding;

    /**
     * Read by BasicAlertDialog; with the structural equality policy, providing an override equal
     * to the current one does not count as a change.
     */
    public static final DynamicProvidableCompositionLocal LocalBasicAlertDialogOverride;

    public static final void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties, Composer composer, int changed, int changed1) {
        // The integer key identifies this group for the composer; startRestartGroup is paired with
        // the endRestartGroup call below on both paths.
        composer.startRestartGroup(-867616355);
        // Collect the change flags of every parameter the caller did not mark as known.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(dismissButton) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slot 4 is filled by comparing a null instance, not one of the parameters.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(title) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(text) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(iconContentColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(titleContentColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(textContentColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(0.0f) ? 256 : 128;
        }
        // dirty2 completes changed1 with the properties slot. BasicAlertDialog later receives
        // onDismissRequest's bits as they are (dirty & 0xe), modifier moved from slot 2 to slot 1
        // (dirty >> 3 & 0x70), properties moved from slot 3 of the second word to slot 2 (dirty2
        // >> 3 & 0x380), and 0xc00 for the content lambda, which fills that slot so
        // BasicAlertDialog does not compare it.
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(properties) ? 2048 : 1024) : dirty1;
        // The body is skipped only when every slot in both words carries its low flag and bit 0 is
        // clear; 0x12492492 and 0x492 are exactly those low flags (2, 16, 128, …). One changed
        // argument is enough to run the body: title reporting 131072 instead of 65536 clears its
        // low bit.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty & 1)) {
            // The remembered lambda captures the visual parameters, so only onDismissRequest, modifier and
            // properties are forwarded with their change bits shifted into BasicAlertDialog's slot
            // layout.
            BasicAlertDialog(onDismissRequest, modifier, properties, ComposableLambdaKt.rememberComposableLambda(527420759, true, new BadgedIconContent(title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, dismissButton, confirmButton), composer, 0), composer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        } else {
            // Skipping keeps what this group emitted before.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda is given the caller's original changed and changed1, not the computed
            // dirty words.
            scope.updateScope((kotlin.jvm.functions.Function2) new DrawPipelineInvoker(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties, changed, changed1));
        }
    }

    /**
     * Hands the dialog to the override currently held by LocalBasicAlertDialogOverride; the consumed override decides
     * how it is shown.
     */
    public static final void BasicAlertDialog(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(24925658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Same skip rule over four slots: 2, 16, 128 and 1024 all set and bit 0 clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((BasicAlertDialogOverride) composer.consume(LocalBasicAlertDialogOverride)).provide(new BasicAlertDialogOverrideScope(onDismissRequest, modifier, properties, content), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposableLambda(onDismissRequest, modifier, properties, content, changed, 0));
        }
    }

    public static final void AlertDialogContent(Function2 buttons, Modifier modifier, Function2 title, Function2 text, Shape shape, long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, Composer composer, int changed) {
        composer.startRestartGroup(1378716401);
        // The caller's slots are not checked one by one here; every compared argument is OR'd over
        // changed. buttons' slot 0 comes only from changed, modifier's slot 1 is forced to 0x30 so
        // it never causes execution, slot 2 compares a null instance and slot 7 the constant 0.0f.
        int dirty = changed | 0x30 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(title) ? 2048 : 1024) | (composer.changedInstance(text) ? 16384 : 8192)
                | (composer.changed(shape) ? 131072 : 65536) | (composer.changed(containerColor) ? 1048576 : 524288) | (composer.changed(0.0f) ? 8388608 : 4194304)
                | (composer.changed(buttonContentColor) ? 67108864 : 33554432) | (composer.changed(iconContentColor) ? 536870912 : 268435456);
        int titleColorFlag = composer.changed(titleContentColor) ? 4 : 2;
        int dirty1 = (composer.changed(textContentColor) ? 32 : 16) | titleColorFlag;
        // The restart lambda receives EmptyModifier.INSTANCE when the body ran and the caller's
        // modifier when it was skipped; the surface itself is given EmptyModifier.INSTANCE.
        Modifier resolvedModifier;
        // Skipping needs every low flag in dirty, plus 2 and 16 in dirty1 (0x12) for the two text
        // colors, with bit 0 clear.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Function2 surfaceContent = ComposableLambdaKt.rememberComposableLambda(-652798794, true, new AlertDialogContent(title, text, iconContentColor, titleContentColor, textContentColor, buttonContentColor, buttons), composer, 0);
            int shifted = dirty >> 12;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Shifting by 12 moves shape and containerColor from slots 5 and 6 to the surface's
            // slots 1 and 2. dirty >> 9 & 0xe000 moves the 0.0f flag from slot 7 to slot 4.
            // 0xc00006 sets both bits for slot 0 (the empty modifier) and slot 7 (the content
            // lambda), the same pattern AlertDialog uses for its content.
            Surfaces.surface(emptyModifier, shape, containerColor, 0L, 0.0f, 0.0f, surfaceContent, composer, shifted & 0x380 | (shifted & 0x70 | 0xc00006) | dirty >> 9 & 0xe000, 104);
            resolvedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new IconContainerRestart(buttons, resolvedModifier, title, text, shape, containerColor, buttonContentColor, iconContentColor, titleContentColor, textContentColor, changed));
        }
    }

    static {
        // The result of this first call is discarded; TitlePadding has the same value.
        PaddingSpec.all(16.0f);
        TitlePadding = PaddingSpec.all(16.0f);
        TextPadding = PaddingSpec.all(24.0f);
        // Consumers read the value this factory supplies when no override is provided above them.
        IndexedLambda overrideFactory = new IndexedLambda(6);
        LocalBasicAlertDialogOverride = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), overrideFactory);
    }

    public static final void AlertDialogFlowRow(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-917637668);
        // Skips only when 2, 16 and 128 are all set in changed and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            Object remembered = composer.rememberedValue();
            // The empty sentinel marks a slot never written, so the measure policy is created on
            // first composition and reused afterwards.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedMeasurePolicy(7);
                composer.updateRememberedValue(remembered);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) remembered;
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            Function0 factory = ComposeUiNode.constructor;
            // Every Updater call between startReusableNode and endNode targets this node: a new
            // node is created from ComposeUiNode.constructor while inserting, otherwise the
            // existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy);
            Updater.set(ComposeUiNode.setLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNode.setKeyHash;
            // The key hash is written on insertion or when the remembered hash differs, so an
            // unchanged hash causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updater.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(ComposeUiNode.setModifier, composer, materialized);
            // Children are emitted inside the node; 6 sets both bits of content's slot 0.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ContentLambda(content, changed, 0));
        }
    }
}
