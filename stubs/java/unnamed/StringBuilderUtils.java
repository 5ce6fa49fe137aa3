// Stand-in for the outlined toString helper of Kotlin data classes: appends a value and a closing character.
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendWithSuffix(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
