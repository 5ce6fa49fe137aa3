// Stand-in for the outlined hashCode/toString steps of compose-ui-text's data classes (Shadow).
package unnamed;

public final class TextFormatUtil {
    private TextFormatUtil() {
    }

    public static int mixHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static void appendColorPart(long color, StringBuilder sb, String suffix) {
        sb.append(ColorValue.describe(color));
        sb.append(suffix);
    }

    public static String appendFloatPart(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
