// Stand-in for compose-ui's View.compositionContext getter (WindowRecomposer_androidKt) under the decompiled holder
// ViewCompositionTags: the view's composition-context tag. It reads the tag by the app's id, as the merged R of an app
// build has it (compose-ui's own R class is not in its AAR's classes.jar, so its getter cannot run here).
package unnamed;

import android.view.View;
import androidx.compose.runtime.CompositionContext;
import com.example.research.R;

public final class ViewCompositionTags {
    private ViewCompositionTags() {
    }

    public static CompositionContext getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        return tag instanceof CompositionContext ? (CompositionContext) tag : null;
    }
}
