// Stand-in for three composables that take only their content, which ContentLambda (kinds 2, 4, 5) calls again under the
// obfuscated holders ey2.f, kq.h and j92.a (kq and the others name other things elsewhere): their bodies are not in the tree;
// each composes the content in its own group.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentWrappers {
    private ContentWrappers() {
    }

    public static void f(ComposableLambda content, Composer composer, int changed) {
        SlotNodes.group(composer, content);
    }

    public static void h(ComposableLambda content, Composer composer, int changed) {
        SlotNodes.group(composer, content);
    }

    public static void a(ComposableLambda content, Composer composer, int changed) {
        SlotNodes.group(composer, content);
    }
}
