// Stand-in for material3's Shapes, the value of LocalShapes (ShapesKt.LocalShapes): the default Shapes() corner sizes
// (extra small 4 dp to extra large 28 dp).
package unnamed;

public final class MaterialShapes {
    public final Shape extraSmall = new RoundedCornerShape(4f);
    public final Shape small = new RoundedCornerShape(8f);
    public final Shape medium = new RoundedCornerShape(12f);
    public final Shape large = new RoundedCornerShape(16f);
    public final Shape extraLarge = new RoundedCornerShape(28f);
}
