// Stand-in for the animated composable (value source, delay, transition, animatable, spec) that AnimationContentLambda calls
// again, which the decompiled lambda names MathOps.animatedContent (its body is not in the tree): a node; no frame clock
// animates it here.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static void animatedContent(Function0 source, long delay, TransitionInfo transition, AnimatableValue animatable,
            MotionSpec spec, Composer composer, int changed) {
        SlotNodes.node(-1040532437, null, composer, new AnimationContentLambda(source, delay, transition, animatable, spec, changed));
    }
}
