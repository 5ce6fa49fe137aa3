// Stand-in for an R8-outlined string builder: j(prefix, number) is prefix + number, k(prefix, value, suffix)
// is prefix + value + suffix.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String j(String prefix, int number) {
        return prefix + number;
    }

    public static String k(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
