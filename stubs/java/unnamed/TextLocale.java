// Stand-in for compose-ui-text's intl Locale (androidx.compose.ui.text.intl.Locale) over a java.util.Locale.
package unnamed;

import java.util.Locale;

public final class TextLocale {
    public final Locale platformLocale;

    public TextLocale(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public String toLanguageTag() {
        return this.platformLocale.toLanguageTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextLocale && ((TextLocale) o).toLanguageTag().equals(toLanguageTag());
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
