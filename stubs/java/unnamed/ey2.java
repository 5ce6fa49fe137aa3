// Stand-in for a composable taking only its content, under the obfuscated name ey2 (as f; ContentLambda's restart lambda
// calls it again): its body is not in the tree; it composes the content in its own group.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ey2 {
    private ey2() {
    }

    public static void f(at content, Composer composer, int changed) {
        SlotNodes.group(composer, content);
    }
}
