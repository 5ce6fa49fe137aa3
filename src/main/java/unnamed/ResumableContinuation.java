/*
 * Continuation for LruCache.getOrLoad. When resumed, invokeSuspend stores the result, sets the top
 * bit of stateBits, and calls getOrLoad again with null arguments and this object, so that method
 * can continue from the state held here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableContinuation extends ContinuationImpl {
   public final LruCache owner;
   public int stateBits;
   public SuspendLambda scope;
   public Object context;
   public Mutex mutex;
   public long timeout;
   public String tag;
   public Object result;

   public ResumableContinuation(LruCache owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.getOrLoad(null, null, this);
   }
}
