package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DatasetFetcher owner;

   public SuspendLambdaContinuation(DatasetFetcher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resumption flag before query runs again with this continuation.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.query(null, null, null, null, 0, 0, this);
      // A suspension marker is passed up as it is; any other outcome is boxed in a Result.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return ResultBox.boxResult(outcome);
      }
   }
}
