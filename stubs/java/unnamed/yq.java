// Join: the obfuscated helper holder yq as its callers use it: O is compose-runtime's rememberComposableLambda (giving the
// runtime's ComposableLambdaImpl under its obfuscated name at); z is findRootCoordinates (a stand-in, as CallbackAction calls it).
package unnamed;

import androidx.compose.runtime.Composer;

public final class yq {
    private yq() {
    }

    public static at O(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new at(block, true, key);
            composer.updateRememberedValue(remembered);
        } else {
            ((at) remembered).update(block);
        }
        return (at) remembered;
    }

    public static jy0 z(jy0 coordinates) {
        jy0 root = coordinates;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
