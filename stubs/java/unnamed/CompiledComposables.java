// Join: the compose-runtime composables that the Kotlin files here call (collectAsState with its default context,
// rememberSaveable with a saver or with neither saver nor key, rememberUpdatedState, DisposableEffect, SideEffect,
// rememberCompositionContext, rememberComposableLambda). Kotlin built without the Compose compiler sees a composable
// without its composer and changed parameters and cannot call it, so these call the compiled forms for it; Java callers call
// the runtime's classes directly, but for rememberSaveable: given a raw Function0, Java cannot tell its two overloads (a
// value, a MutableState) apart.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class CompiledComposables {
    private CompiledComposables() {
    }

    public static State<Object> collectAsState(StateFlow<?> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 14, 1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (String) null, initial, composer,
                changed, 4);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) null, (String) null, initial, composer,
                changed, 6);
    }

    public static State<Object> rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
