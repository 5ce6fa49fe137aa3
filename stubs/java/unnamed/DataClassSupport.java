// Stand-in for the outlined hashCode step of Kotlin data classes: (acc + hash(value)) * multiplier.
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
