// Join: compose-runtime's rememberComposableLambda (ComposableLambdas) under the decompiled holder name Lambdas.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
// Join: the Compose runtime's rememberComposableLambda (compiled form) and the Popup's saved-id factory { UUID.randomUUID() }
// under the decompiled holder Lambdas.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class Lambdas {
    public static final Function0<UUID> RANDOM_UUID = UUID::randomUUID;

    private Lambdas() {
    }

    /** A tracked composable lambda remembered under key; 54 is the changed mask compiled callers pass. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
