// Stand-in for the outlined helpers of data classes' hashCode and toString (R8 outlining; pieces without an owner).
package unnamed;

public final class DataClassUtils {
    /** One step of a data class hashCode: (hash + field's hash) * multiplier. */
    public static int hashField(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing text, and gives the string. */
    public static String finishString(StringBuilder sb, Object field, String end) {
        sb.append(field);
        sb.append(end);
        return sb.toString();
    }
}
