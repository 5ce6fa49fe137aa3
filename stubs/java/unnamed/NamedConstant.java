// Stand-in for the one-string constants the decompiled code merged: kotlinx.coroutines' internal Symbol and androidx.window's FoldingFeature Orientation/State/OcclusionType and hinge/fold types.
package unnamed;

public final class NamedConstant {
    public static final int KIND_SYMBOL = 5;
    public static final NamedConstant vertical = new NamedConstant("VERTICAL", 0);
    public static final NamedConstant horizontal = new NamedConstant("HORIZONTAL", 0);
    public static final NamedConstant stateFlat = new NamedConstant("FLAT", 1);
    public static final NamedConstant stateHalfOpened = new NamedConstant("HALF_OPENED", 1);
    public static final NamedConstant occlusionNone = new NamedConstant("NONE", 2);
    public static final NamedConstant occlusionFull = new NamedConstant("FULL", 2);
    public static final NamedConstant typeFold = new NamedConstant("FOLD", 3);
    public static final NamedConstant typeHinge = new NamedConstant("HINGE", 3);

    public final String symbol;
    public final int kind;

    public NamedConstant(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    /** A coroutines symbol prints as <NAME>, a window constant as its plain name. */
    @Override
    public String toString() {
        return kind == KIND_SYMBOL ? "<" + symbol + ">" : symbol;
    }
}
