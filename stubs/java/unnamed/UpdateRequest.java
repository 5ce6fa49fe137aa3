// Stand-in for DataStore's update message as its undelivered-element handler (MultiCaseFunction kind 13) reads it: the
// deferred that the caller of updateData waits on.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class UpdateRequest {
    public final CompletableDeferred ack;

    public UpdateRequest(CompletableDeferred ack) {
        this.ack = ack;
    }
}
