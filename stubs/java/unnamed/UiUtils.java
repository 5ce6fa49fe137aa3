// Stand-in for compose-ui's Modifier.testTag and activity-compose's BackHandler (on the context's OnBackPressedDispatcher) under the
// decompiled holder UiUtils.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;

public final class UiUtils {
    private UiUtils() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTags.testTag(modifier, tag);
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new OnBackPressedDispatcher.Callback();
            composer.updateRememberedValue(remembered);
        }
        OnBackPressedDispatcher.Callback callback = (OnBackPressedDispatcher.Callback) remembered;
        callback.enabled = enabled;
        callback.action = onBack;
        OnBackPressedDispatcher dispatcher = OnBackPressedDispatcher.of((Context) composer.consume(CompositionLocals.localContext));
        EffectsKt.DisposableEffect(dispatcher, scope -> {
            dispatcher.add(callback);
            return (DisposableEffectResult) () -> dispatcher.remove(callback);
        }, composer, 0);
    }
}
