// Stand-in for androidx.core's LocaleListPlatformWrapper: the platform LocaleList (field a).
package unnamed;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList a;

    public LocaleListPlatformWrapper(LocaleList a) {
        this.a = a;
    }
}
