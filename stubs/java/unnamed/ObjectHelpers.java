// Join: the hashCode and toString steps the Kotlin compiler outlines from data classes, under the decompiled holder ObjectHelpers.
package unnamed;

public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    /** (hash + value's hash) * multiplier: one field step of a data class's hashCode. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendClosing(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
