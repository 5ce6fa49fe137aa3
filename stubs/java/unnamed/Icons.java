// Stand-in for compose-material3's Icon: a layout node that keeps the content description as its text; the painter and the
// tint are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Icons {
    private Icons() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Modifier nodeModifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        ComposeUiNode.emit(contentDescription == null ? nodeModifier : nodeModifier.then(new LayoutNode.TextRecord(contentDescription)),
                null, 0, composer);
    }
}
