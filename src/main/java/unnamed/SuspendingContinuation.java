/*
 * Continuation frame for ChannelFlowBuilder.collect: on resume it records the result, sets the top
 * bit of label, and calls collect again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public kotlinx.coroutines.channels.ProducerScope scope;
   public Object result;
   public int label;
   public final ChannelFlowBuilder owner;

   public SuspendingContinuation(ChannelFlowBuilder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
