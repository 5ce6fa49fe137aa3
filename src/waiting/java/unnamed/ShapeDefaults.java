package unnamed;

/**
 * Holds the composition local whose default shapes come from the factory lambda.
 */
public abstract class ShapeDefaults {
    public static final StaticLocalKey DefaultShapes;

    static {
        IndexedLambda shapesFactory = new IndexedLambda(27);
        DefaultShapes = new StaticLocalKey(shapesFactory);
    }
}
