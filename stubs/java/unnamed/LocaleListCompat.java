// Stand-in for androidx.core's LocaleListCompat over its platform wrapper (impl).
package unnamed;

public final class LocaleListCompat {
    public final LocaleListPlatformWrapper impl;

    public LocaleListCompat(LocaleListPlatformWrapper impl) {
        this.impl = impl;
    }
}
