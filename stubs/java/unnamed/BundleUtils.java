// Join: core-ktx's bundleOf and core's BundleCompat.getParcelable under the decompiled holder BundleUtils.
package unnamed;

import androidx.core.os.BundleCompat;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** BundleCompat.getParcelable(bundle, key, ActivityResult.class). */
    public static Object get(String key, Bundle bundle) {
        return BundleCompat.getParcelable(bundle, key, ActivityResult.class);
    }
}
