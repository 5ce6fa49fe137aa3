/*
 * Thin wrapper around an Android LocaleList whose equality, hash code and string form all delegate
 * to the wrapped list, so two wrappers are equal when their lists are.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList localeList;

    public LocaleListPlatformWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        LocaleList otherList = ((LocaleListPlatformWrapper) other).localeList;
        return this.localeList.equals(otherList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
