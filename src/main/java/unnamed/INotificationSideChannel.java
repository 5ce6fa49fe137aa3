/*
 * Binder interface whose descriptor turns each dollar sign in its literal into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    public static final String descriptor = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
