/*
 * Holds the saved locals and resume point of a suspended FlingSolver.solve call. On resume it
 * keeps the incoming result, sets the top bit of label and calls solve again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ContinuationState extends ContinuationImpl {
   public SolveTarget target;
   public SolveScope scope;
   public Ref.LongRef owner;
   public float scale;
   public ScopeFrame receiver;
   public Function2 source;
   public int label;
   public Object result;

   public ContinuationState(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set on top of the saved resume point, so the lower bits of label keep their
      // value.
      this.label |= 0x80000000;
      return FlingSolver.solve(null, 0L, null, this);
   }
}
