// Stand-in for a composable taking only its content, under the obfuscated name j92 (as a; ContentLambda's restart lambda
// calls it again): its body is not in the tree; it composes the content in its own group.
package unnamed;

import androidx.compose.runtime.Composer;

public final class j92 {
    private j92() {
    }

    public static void a(at content, Composer composer, int changed) {
        SlotNodes.group(composer, content);
    }
}
