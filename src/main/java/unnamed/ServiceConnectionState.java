package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public boolean bound = false;
    public NotificationSideChannel connection;
    /**
     * Commands wait here while bound is false; retryCount counts reconnect attempts for this
     * component.
     */
    public final ArrayDeque pendingCommands = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
