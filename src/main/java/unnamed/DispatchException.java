/*
 * Wraps an exception thrown by a coroutine dispatcher; the message names the dispatcher and the
 * context, and getCause returns the original throwable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class DispatchException extends Exception {
    /**
     * Held in its own field so getCause returns it directly.
     */
    public final Throwable cause;

    public DispatchException(Throwable cause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
