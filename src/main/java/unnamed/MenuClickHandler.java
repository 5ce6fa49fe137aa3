/*
 * Every click consumes the event by returning true on either path, and kind, fixed at
 * construction, chooses which path runs. Any throwable from a path, including a checked
 * PendingIntent.CanceledException, leaves through rethrow unchanged. On the launch path, the
 * PendingIntent request code comes from the classification text.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * kind 0 runs an TextContextMenuItem callback with the populator's model. Any other kind launches the
 * intent of a TextClassification, with primary as the Context.
 */
public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {

    public final int kind;

    public final Object primary;

    public final Object secondary;

    public MenuClickHandler(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        try {
            final int kind = this.kind;
            final Object secondary = this.secondary;
            final Object primary = this.primary;
            switch (kind) {
                default: {
                    final Context context = (Context) primary;
                    final TextClassification classification = (TextClassification) secondary;
                    final String text = classification.getText();
                    int hashCode;
                    if (text != null) {
                        // The request code is the text's hash, or 0 when the text is null. With
                        // FLAG_UPDATE_CURRENT, a second click on the same text reuses the existing
                        // PendingIntent and replaces its extras.
                        hashCode = text.hashCode();
                    } else {
                        hashCode = 0;
                    }
                    final PendingIntent activity = PendingIntent.getActivity(context, hashCode, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // From API 34 on, the send carries basic ActivityOptions passed through
                    // ActivityOptionsHelper.allowBackgroundStart, and a cancelled intent is only
                    // logged, so the click still returns true.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException ex) {
                            final StringBuilder sb = new StringBuilder("error sending pendingIntent: ");
                            sb.append(activity);
                            sb.append(" error: ");
                            sb.append(ex);
                            Log.e("TextClassification", sb.toString());
                        }
                    } else {
                        // Below API 34, a CanceledException from send is not caught here; it
                        // reaches the outer catch and propagates.
                        activity.send();
                    }
                    return true;
                }
                case 0: {
                    ((TextContextMenuItem) primary).callback.invoke(((SelectionMenuPopulator) secondary).model);
                    return true;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw in front of it satisfies the
            // compiler's flow check.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // without wrapping.
        throw (T) thrown;
    }
}
