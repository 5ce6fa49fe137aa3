// Stand-in for androidx.core's LocaleListPlatformWrapper: the platform LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList localeList;

    public LocaleListPlatformWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }
}
