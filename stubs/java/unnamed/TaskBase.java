// Join: compose-runtime's DisposableEffectResult under the decompiled name TaskBase (its callers name dispose onDispose).
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public abstract class TaskBase implements DisposableEffectResult {
    public abstract void onDispose();

    @Override
    public void dispose() {
        onDispose();
    }
}
