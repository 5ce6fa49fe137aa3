// Stand-in for an outlined string-template helper (R8's): a builder holding prefix, number and suffix.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static StringBuilder builderWith(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
