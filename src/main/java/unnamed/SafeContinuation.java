/*
 * Continuation wrapper that starts in the suspended state, forwards the first resumeWith value to
 * the wrapped continuation, and marks itself RESUMED so that a second resume throws. The state
 * lives in the volatile result field and changes only through compare-and-set on RESULT_UPDATER.
 * Context and caller frame come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
   /**
    * The updater finds the private volatile field by the name "result", so renaming that field
    * breaks it when the class loads.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
      SafeContinuation.class, Object.class, "result"
   );
   public final Continuation delegate;
   private volatile Object result;

   public SafeContinuation(Continuation delegate) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      // Starting as COROUTINE_SUSPENDED means the first resumeWith takes the forwarding path
      // below.
      this.result = suspended;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation delegate = this.delegate;
      CoroutineStackFrame frame;
      if (delegate instanceof CoroutineStackFrame) {
         frame = (CoroutineStackFrame)delegate;
      } else {
         frame = null;
      }

      return frame;
   }

   // As kotlin.coroutines.SafeContinuation: no stack trace element of its own.
   @Override
   public final StackTraceElement getStackTraceElement() {
      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      // Repeats until a compare-and-set succeeds or the state shows an earlier resume; a lost race
      // rereads the state and tries again.
      while(true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (current == undecided) {
            // not yet suspended: store the value for the caller to pick up
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;

            do {
               // If the compare-and-set fails because the state has moved off UNDECIDED, the outer
               // loop checks the new state.
               if (updater.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while(updater.get(this) == undecided);
            continue;
         }

         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (current != suspended) {
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a value was already
            // stored or forwarded.
            throw new IllegalStateException("Already resumed");
         }

         // already suspended: mark as resumed and pass the value on
         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

         do {
            // Only the thread that wins this compare-and-set resumes the delegate, and it does so
            // after the state has changed to RESUMED.
            if (updater.compareAndSet(this, suspended, resumed)) {
               this.delegate.resumeWith(value);
               return;
            }
         } while(updater.get(this) == suspended);
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }
}
