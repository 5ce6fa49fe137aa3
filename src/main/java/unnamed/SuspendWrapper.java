/*
 * Continuation frame for ThemeLoader.load: on resume it records the result, sets the top bit of
 * label, and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final ThemeLoader owner;

   public SuspendWrapper(ThemeLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ThemeLoader.load(this.owner, this);
   }
}
