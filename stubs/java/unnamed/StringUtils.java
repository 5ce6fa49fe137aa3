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

    // The app's own members.
    /** A dictionary's name from its file name: the .dsl/.dz/.gz/.idx extensions dropped, underscores as spaces, trimmed. */
    public static String sanitize(String fileName) {
        return removeExtension(fileName).replace('_', ' ').trim();
    }

    /** The file name without its dictionary extensions ("a.dsl.dz" gives "a"). */
    public static String removeExtension(String fileName) {
        String name = fileName;
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        while (lower.endsWith(".dsl") || lower.endsWith(".dz") || lower.endsWith(".gz") || lower.endsWith(".idx")) {
            name = name.substring(0, name.lastIndexOf('.'));
            lower = name.toLowerCase(java.util.Locale.ROOT);
        }
        return name;
    }

    /** At most max characters, the cut marked with an ellipsis. */
    public static String truncate(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "\u2026";
    }
}
