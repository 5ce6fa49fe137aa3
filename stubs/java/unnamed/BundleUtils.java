// Join: core-ktx's bundleOf under the decompiled holder BundleUtils.
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
