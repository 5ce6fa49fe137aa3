// Join: kotlin.coroutines.Continuation under the decompiled name PendingContinuation (a shared-flow collector's waiting continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface PendingContinuation extends Continuation {
}
