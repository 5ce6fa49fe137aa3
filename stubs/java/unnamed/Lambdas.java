// Join: compose-runtime's rememberComposableLambda (ComposableLambdas) and the Popup's saved-id factory { UUID.randomUUID() }
// under the decompiled holder name Lambdas.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class Lambdas {
    public static final Function0 RANDOM_UUID = UUID::randomUUID;

    private Lambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
