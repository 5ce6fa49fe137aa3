/*
 * Action with a suspending form and a direct form, each taking an input.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object runSuspend(Continuation continuation, Object input);

    Object apply(Object input);
}
