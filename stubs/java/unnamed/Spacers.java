// Stand-in for compose-foundation's Spacer(modifier) under the decompiled holder Spacers (composer first): SpacerLayouts' node.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerLayouts.spacer(modifier, composer, 0);
    }
}
