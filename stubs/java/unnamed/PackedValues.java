// Stand-in for the equality of packed 64-bit values (an inline value class's equals-impl0) that Span64 calls.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
