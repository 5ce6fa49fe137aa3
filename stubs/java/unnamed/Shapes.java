// Stand-in for the app theme's shapes under the decompiled holder Shapes: the rounded shape of cards and swatches
// (compose-foundation's RoundedCornerShape, 12 dp).
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static final Shape rounded = new RoundedCornerShape(12f);
}
