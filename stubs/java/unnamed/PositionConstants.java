// Stand-in for the UNSET marker HandleTrackers resets its start tracker to (a compose-foundation internal sentinel).
package unnamed;

public final class PositionConstants {
    private PositionConstants() {
    }

    public static final NamedConstant UNSET = new NamedConstant("UNSET", NamedConstant.KIND_SYMBOL);
}
