// Stand-in for the decompiled helper holder BundleOps: compose-ui's Modifier.testTag, material3's IconButton (a layout node that
// runs onClick when pressed, with its content as children) and the content of DictionaryItemView's action button (the delete
// icon, MultiCaseFunction kind 4).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BundleOps {
    private BundleOps() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTags.testTag(modifier, tag);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 4 of defaults leaves it enabled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        // Ignores colors and interactionSource, which material3 uses for colours and the press
        // ripple.
        Modifier nodeModifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if ((defaults & 4) != 0 || enabled) {
            nodeModifier = nodeModifier.then(new LayoutNode.Click(onClick));
        }
        ComposeUiNode.emit(nodeModifier, content, 0, composer);
    }

    /** The action button's content: the delete-dictionary icon (MultiCaseFunction kind 4). */
    public static final Function2<Object, Object, Object> iconContent = new MultiCaseFunction(4);
}
