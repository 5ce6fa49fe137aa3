// Stand-in for androidx.core's LocaleListPlatformWrapper: the platform LocaleList (field a).
package unnamed;

import android.os.LocaleList;

public final class h51 {
    public final LocaleList a;

    public h51(LocaleList a) {
        this.a = a;
    }
}
