package unnamed;

public final class SuspendWrapper extends CallContinuation {
   public Object result;
   public int label;
   public final ThemeLoader owner;

   public SuspendWrapper(ThemeLoader owner, CallContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters load with this continuation, which carries the result and the label flag.
      return ThemeLoader.load(this.owner, this);
   }
}
