/*
 * Composable content lambda that emits one layout node with a column measure policy, start
 * alignment, a fill-size modifier and padding, then composes a scaffold header and body into it.
 * Both calls share layoutState and content. The header also receives a padding modifier derived
 * from the current window insets.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function3 {
    public final ScreenLayout layoutState;
    public final boolean enabled;
    public final Function0 content;
    public final Function1 footer;

    public ScreenContent(ScreenLayout layoutState, boolean enabled, Function0 content, Function1 footer) {
        this.layoutState = layoutState;
        this.enabled = enabled;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The flags word is the third argument. (changed & 17) != 16 is false only when bit 4 is
        // set and bit 0 is clear. Example: changed 16 gives false and lets the composer skip to
        // the group end, while 17 or 0 gives true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier boxModifier = AboutScreens.padLtrbWithDefaults(SizeModifiers.fill, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            LayoutPolicy measurePolicy = ColumnPolicies.columnPolicy(Modifiers.columnArrangement, Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.constructor;
            // The node is created on first insertion and reused on recomposition. The updaters
            // that follow must run in this order between startNode and endNode().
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
            WeakHashMap insetsViews = InsetsCache.views;
            // Reads the current window insets from the composer, wraps them in LimitInsets and
            // applies them as padding on an empty modifier that only the header receives.
            Object primaryInsets = WindowInsetsHolder.current(composer).primaryInsets;
            Modifier scaffoldModifier = Modifiers.insetsPadding(EmptyModifier.INSTANCE, new LimitInsets(primaryInsets, 16));
            // The header is composed before the body, so it is the first of the node's children
            // and the column places it first.
            ScreenScaffold.header(this.layoutState, this.enabled, this.content, scaffoldModifier, composer, 0, 0);
            ScreenScaffold.body(this.layoutState, null, this.content, this.footer, null, composer, 0, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
