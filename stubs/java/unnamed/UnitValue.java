// Join: kotlin.Unit under the decompiled name UnitValue (a holder of kotlin.Unit.INSTANCE).
package unnamed;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
