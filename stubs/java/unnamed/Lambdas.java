// Join: compose-runtime's rememberComposableLambda (ComposableLambdas) under the decompiled holder name Lambdas.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
