/*
 * Posts a notification with no tag and the fixed id 1, by one of two routes. When the
 * notification's extras ask for the support side channel, a NotifyTask is queued to a process-wide
 * SideChannelManager that is created lazily under a static lock. Otherwise the notification goes
 * straight to NotificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationPoster {
    public final Context context;
    public final NotificationManager notificationManager;

    public static final Object enabledListenersLock = new Object();
    public static HashSet enabledPackages = new HashSet();
    public static String enabledListenersSetting = null;

    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public NotificationPoster(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void postNotification(Notification notification) {
        BaseBundle baseBundle = notification.extras;
        // Null extras, or the flag being false, take the direct path below.
        if (baseBundle != null && baseBundle.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(this.context.getPackageName(), notification);
            // The static lock makes every instance and thread share one manager, which is built
            // from the application context.
            synchronized (sideChannelLock) {
                if (sideChannelManager == null) {
                    sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
                }
                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // Cancels any direct notification with tag null and id 1, so only the side-channel
            // delivery remains.
            this.notificationManager.cancel(null, 1);
            return;
        }
        // Reusing id 1 replaces whatever was posted before under that id.
        this.notificationManager.notify(null, 1, notification);
    }
}
