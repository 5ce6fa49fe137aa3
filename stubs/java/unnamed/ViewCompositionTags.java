// Join: compose-ui's View.compositionContext (WindowRecomposer_androidKt) under the decompiled holder ViewCompositionTags.
package unnamed;

import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

public final class ViewCompositionTags {
    private ViewCompositionTags() {
    }

    public static CompositionContext getCompositionContext(View view) {
        return WindowRecomposer_androidKt.getCompositionContext(view);
    }
}
