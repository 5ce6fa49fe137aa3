/*
 * Schedulable task that resumes the continuation inside its delegate, using a state the subclass
 * supplies. run installs the continuation's thread context and takes the state. It then resumes
 * with a cancellation failure if a Job looked up for resume modes 1 or 2 is inactive, otherwise
 * with the state's exception, otherwise with successfulResult of the state. Finally it restores
 * the context. getDelegate must return a DispatchedContinuation. Errors raised anywhere in this go
 * to handleFatalException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.CompletedExceptionally;

public abstract class DispatchedTask extends Task
{
    /**
     * Only values 1 and 2 make run look up the context's Job for a cancellation check.
     */
    public int resumeMode;
    
    public DispatchedTask(final int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }
    
    /**
     * Called with the inactive job's cancellation exception just before run resumes with that
     * failure; it does nothing by default.
     */
    public void onCancellation(final CancellationException ex) {
    }
    
    /**
     * Only a CompletedExceptionally carries an exception; any other state, including null, yields null.
     */
    public Throwable exceptionOrNull(final Object o) {
        CompletedExceptionally failed;
        if (o instanceof CompletedExceptionally) {
            failed = (CompletedExceptionally)o;
        }
        else {
            failed = null;
        }
        Throwable cause;
        if (failed == null) {
            cause = null;
        }
        else {
            cause = failed.cause;
        }
        return cause;
    }
    
    /**
     * Returns the state unchanged; run resumes with this value when there is neither an exception
     * nor a cancellation.
     */
    public Object successfulResult(final Object o) {
        return o;
    }
    
    public final void handleFatalException(final Throwable t) {
        JobCheck.handleException(this.getDelegate().getContext(), new kotlinx.coroutines.CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", t));
    }
    
    public abstract Continuation getDelegate();
    
    public abstract Object takeState();
    
    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatchException)null;
            }
            final Continuation delegate = this.getDelegate();
            // A null delegate fails here, and one that is not a DispatchedContinuation fails at
            // the cast. The catch-all below routes both to handleFatalException.
            delegate.getClass();
            final kotlinx.coroutines.internal.DispatchedContinuation dispatched = (kotlinx.coroutines.internal.DispatchedContinuation)delegate;
            final Continuation continuation = dispatched.continuation;
            final Object countOrElement = dispatched.countOrElement;
            final CoroutineContext context = continuation.getContext();
            // The returned state is kept so that the finally block can restore the previous thread
            // context.
            final Object state = ThreadContextKt.updateThreadContext(context, countOrElement);
            final kotlinx.coroutines.internal.Symbol noState = ThreadContextKt.NO_THREAD_ELEMENTS;
            kotlinx.coroutines.Job job = null;
            kotlinx.coroutines.UndispatchedCoroutine tracker;
            // With NO_THREAD_ELEMENTS no tracker is looked up, so the finally block always
            // restores.
            if (state != noState) {
                tracker = (kotlinx.coroutines.UndispatchedCoroutine) CoroutineContextKt.updateUndispatchedCompletion(continuation, context, state);
            }
            else {
                tracker = null;
            }
            try {
                final CoroutineContext resumeContext = continuation.getContext();
                final Object stateValue = this.takeState();
                final Throwable exceptionOrNull = this.exceptionOrNull(stateValue);
                // A stored exception skips the Job check, and so does any mode other than 1 or 2.
                // For example, mode 0 with an inactive job still resumes with the stored result.
                if (exceptionOrNull == null) {
                    if (this.resumeMode == 1 || this.resumeMode == 2) {
                        job = (kotlinx.coroutines.Job)resumeContext.get(kotlinx.coroutines.Job.Key);
                    }
                }
                if (job != null && !job.isActive()) {
                    final CancellationException t = job.getCancellationException();
                    this.onCancellation(t);
                    continuation.resumeWith(ResultKt.createFailure(t));
                }
                else if (exceptionOrNull != null) {
                    continuation.resumeWith(ResultKt.createFailure(exceptionOrNull));
                }
                else {
                    continuation.resumeWith(this.successfulResult(stateValue));
                }
            }
            finally {
                // Restoring is skipped only when a tracker exists and clearThreadContext returns
                // false.
                if (tracker == null || tracker.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, state);
                }
            }
        }
        catch (final DispatchException ex) {
            // DispatchException is reported through JobCheck with its cause instead of being
            // treated as fatal.
            JobCheck.handleException(this.getDelegate().getContext(), ex.cause);
        }
        catch (final Throwable t) {
            this.handleFatalException(t);
        }
    }
}
