// Stand-in for the outlined requireNotNull failure ("Required value was null.").
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
