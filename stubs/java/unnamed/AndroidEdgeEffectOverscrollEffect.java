// Stand-in for compose-foundation's OverscrollEffect (AndroidEdgeEffectOverscrollEffect):
// its node (a DelegatableNode) draws the stretch, a no-op here.
package unnamed;

public class AndroidEdgeEffectOverscrollEffect implements OverscrollEffect {
    public final Object context;
    public final Object density;
    public final Object glowColor;
    public final ModifierNode node = new ModifierNode() {
    };

    public AndroidEdgeEffectOverscrollEffect(Object context, Object density, Object glowColor) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
    }
}
