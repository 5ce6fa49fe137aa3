// Join: kotlin.Unit under the obfuscated name is2 (a holder of kotlin.Unit.INSTANCE as a).
package unnamed;

public final class is2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private is2() {}
}
