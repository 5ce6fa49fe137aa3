// Join: kotlin.text startsWith/endsWith/replace (StringsKt) under the grab-bag name TextMatch.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {}

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
