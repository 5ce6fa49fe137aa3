// Stand-in for material3's Shapes, the value of LocalShapes (ShapeDefaults.DefaultShapes): the default Shapes() corner sizes
// (extra small 4 dp to extra large 28 dp).
package unnamed;

public final class MaterialShapes {
    public final Shape extraSmall = new CornerShape(4f);
    public final Shape small = new CornerShape(8f);
    public final Shape medium = new CornerShape(12f);
    public final Shape large = new CornerShape(16f);
    public final Shape extraLarge = new CornerShape(28f);
}
