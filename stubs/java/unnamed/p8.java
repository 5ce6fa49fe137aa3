// Stand-in for compose-foundation's OverscrollEffect (AndroidEdgeEffectOverscrollEffect) under the obfuscated name p8:
// its node i (a DelegatableNode) draws the stretch, a no-op here.
package unnamed;

public class p8 implements OverscrollEffect {
    public final Object context;
    public final Object density;
    public final Object glowColor;
    public final qa1 i = new qa1() {
    };

    public p8(Object context, Object density, Object glowColor) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
    }
}
