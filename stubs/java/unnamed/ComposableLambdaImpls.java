// Join: compose-runtime's rememberComposableLambda giving the runtime's ComposableLambdaImpl under its obfuscated name at
// (ComposableLambda2 calls it as yq.O; yq names another holder elsewhere).
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaImpls {
    private ComposableLambdaImpls() {
    }

    public static at remember(int key, Object block, Composer composer) {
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
