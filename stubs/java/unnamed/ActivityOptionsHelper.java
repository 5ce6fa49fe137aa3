// Stand-in for compose-foundation's outlined API 34 helper: ActivityOptions that allow a background activity start.
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
