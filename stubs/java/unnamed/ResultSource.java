// Stand-in for the owner whose suspend awaitResult ResultContinuation re-enters (owner not identified).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultSource {
    Object awaitResult(Object argument, Continuation continuation);
}
