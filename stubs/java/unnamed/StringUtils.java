// The app's own string helpers under the decompiled holder StringUtils: a dictionary's name from its file name (sanitize,
// removeExtension) and truncate.
package unnamed;

public final class StringUtils {
    private StringUtils() {}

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
