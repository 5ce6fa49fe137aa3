// Stand-in for the decompiled helper holder StateFlowOps (the members the compose-ui/runtime files of part 1 call).
package unnamed;

import android.text.TextPaint;
import androidx.compose.runtime.DisposableEffectScope;

public final class StateFlowOps {
    private StateFlowOps() {
    }

    /** The DisposableEffectScope an effect runs in (compose-runtime's InternalDisposableEffectScope). */
    public static final DisposableEffectScope effectScope = new DisposableEffectScope();

    /** compose-ui-text's TextPaint.setAlpha: NaN keeps the paint's alpha, otherwise 0..1 becomes 0..255. */
    public static void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }
}
