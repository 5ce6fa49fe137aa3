/*
 * Holds the arguments of one AnimatedContents.animatedContent call so it can be run again as a
 * two-argument function. invoke treats its first argument as the Composer, ignores the second, and
 * replays the call with the stored fields.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimationContentLambda implements Function2 {
   public final Function0 source;
   public final long delay;
   public final TransitionInfo transition;
   public final AnimatableValue scopeHolder;
   public final MotionSpec animationSpec;
   public final int changedFlags;

   public AnimationContentLambda(Function0 source, long delay, TransitionInfo transition, AnimatableValue scopeHolder, MotionSpec animationSpec, int changedFlags) {
      this.source = source;
      this.delay = delay;
      this.transition = transition;
      this.scopeHolder = scopeHolder;
      this.animationSpec = animationSpec;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // The flags passed on are the stored changedFlags with their lowest bit set, run through
      // updateChangedFlags, not flags supplied by the caller.
      AnimatedContents.animatedContent(this.source, this.delay, this.transition, this.scopeHolder, this.animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
