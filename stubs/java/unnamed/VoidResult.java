// Join: kotlin.Unit under the decompiled name VoidResult (a holder of kotlin.Unit.INSTANCE).
package unnamed;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
