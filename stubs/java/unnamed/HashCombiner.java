// Stand-in for the outlined hash step of Kotlin data-class hashCode: (hash + value's hash) * multiplier.
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
