// Stand-in for a composable taking only its content, under the obfuscated name kq (as h; ContentLambda's restart lambda
// calls it again): its body is not in the tree; it composes the content in its own group.
package unnamed;

import androidx.compose.runtime.Composer;

public final class kq {
    private kq() {
    }

    public static void h(at content, Composer composer, int changed) {
        SlotNodes.group(composer, content);
    }
}
