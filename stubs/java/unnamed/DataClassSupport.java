// Stand-in for the outlined data-class helpers (hashCode steps and the closing toString append) the compiler shares between data classes.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {}

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String appendLast(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
