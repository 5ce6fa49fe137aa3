// Join: compose-runtime's rememberComposableLambda under the obfuscated holder name yq (as O), giving the runtime's
// ComposableLambdaImpl under its obfuscated name at.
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
}
