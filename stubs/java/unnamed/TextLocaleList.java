// Stand-in for compose-ui-text's intl LocaleList: a list of TextLocale locales.
package unnamed;

import java.util.List;

public final class TextLocaleList {
    public final List localeList;

    public TextLocaleList(List localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextLocaleList && ((TextLocaleList) o).localeList.equals(this.localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + this.localeList + ')';
    }
}
