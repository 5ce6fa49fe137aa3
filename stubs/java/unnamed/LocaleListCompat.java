// Stand-in for androidx.core's LocaleListCompat over its platform wrapper (field a).
package unnamed;

public final class LocaleListCompat {
    public final LocaleListPlatformWrapper a;

    public LocaleListCompat(LocaleListPlatformWrapper a) {
        this.a = a;
    }
}
