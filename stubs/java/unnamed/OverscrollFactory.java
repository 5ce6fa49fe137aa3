// Stand-in for compose-foundation's OverscrollFactory: what DispatchTask's case 27 makes its effect
// (AndroidEdgeEffectOverscrollEffect) from.
package unnamed;

public final class OverscrollFactory {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public OverscrollFactory(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
