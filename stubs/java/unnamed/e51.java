// Stand-in for compose-ui-text's intl Locale over a java.util.Locale.
package unnamed;

import java.util.Locale;

public final class e51 {
    public final Locale platformLocale;

    public e51(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public String toLanguageTag() {
        return this.platformLocale.toLanguageTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e51 && ((e51) o).toLanguageTag().equals(toLanguageTag());
    }

    @Override
    public int hashCode() {
        return toLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return toLanguageTag();
    }
}
