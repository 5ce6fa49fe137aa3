// Stand-in for compose-foundation's Spacer: an empty layout node with its modifier.
package unnamed;

import androidx.compose.runtime.Composer;

public final class SpacerLayouts {
    private SpacerLayouts() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        ComposeUiNode.emit(modifier, null, 0, composer);
    }
}
