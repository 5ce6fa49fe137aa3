// Stand-in for compose-ui-text's intl LocaleList: a list of e51 locales.
package unnamed;

import java.util.List;

public final class f51 {
    public final List localeList;

    public f51(List localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f51 && ((f51) o).localeList.equals(this.localeList);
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
