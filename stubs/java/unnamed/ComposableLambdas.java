// Join: compose-runtime's rememberComposableLambda (tracked) under the decompiled holder name ComposableLambdas:
// composableLambda(key, block, composer), also called remember. (ComposableLambda calls a showDialog under this name, which is another thing.)
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposableBlock(block, true, key);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableBlock) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }

    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
