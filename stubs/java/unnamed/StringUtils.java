// Join: the kotlin.text members of the grab-bag StringUtils (its sanitize/removeExtension/truncate are the app's).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean contentEquals(CharSequence a, CharSequence b) {
        return StringsKt.contentEquals(a, b);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer parseIndex(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
