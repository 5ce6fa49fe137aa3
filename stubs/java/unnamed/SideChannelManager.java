// Stand-in for androidx.core's NotificationManagerCompat.SideChannelManager (private there): a handler on its own thread that
// takes side-channel tasks. The side channel is for listener services of old platforms; none is bound here, so a task is
// dropped, as the library does when no listener package is enabled.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class SideChannelManager {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), message -> true);
    }
}
