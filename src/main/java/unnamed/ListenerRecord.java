/*
 * Per-component record: whether it is bound, its side-channel connection, a deque of pending
 * commands and a retry counter; every field except the component name can change.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ListenerRecord {
    public final ComponentName componentName;
    public boolean bound = false;
    public INotificationSideChannel connection;
    public final ArrayDeque pendingCommands = new ArrayDeque();
    public int retryCount = 0;

    public ListenerRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
