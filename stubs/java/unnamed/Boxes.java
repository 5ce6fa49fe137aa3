// Stand-in for compose-foundation's Box(modifier) without content: a layout node with the modifier.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposeUiNode.emit(modifier, null, 0, composer);
    }
}
