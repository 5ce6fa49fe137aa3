package unnamed;

public final class SuspendLambdaContinuation extends CallContinuation {
   public Object result;
   public int label;
   public final CacheHelper owner;

   public SuspendLambdaContinuation(CacheHelper owner, CallContinuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resumption flag before query runs again with this continuation.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.query(null, null, null, null, 0, 0, this);
      // A suspension marker is passed up as it is; any other outcome is wrapped in an ErrorResult.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ErrorResult(outcome);
      }
   }
}
