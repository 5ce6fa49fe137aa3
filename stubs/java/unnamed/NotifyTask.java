// Stand-in for androidx.core's NotificationManagerCompat.NotifyTask (private there): a notification for the side channel.
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
