// Stand-in for the outlined toString helper of Kotlin data classes: appends an int and a closing character.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String appendClosed(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
