// Stand-in for compose-foundation's menu-item click listener of a text-classification RemoteAction: sends its intent.
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", "error sending pendingIntent: " + action.getActionIntent() + " error: " + e);
        }
        return true;
    }
}
