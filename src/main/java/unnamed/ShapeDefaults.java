package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Holds the composition local whose default shapes come from the factory lambda.
 */
public abstract class ShapeDefaults {
    public static final StaticProvidableCompositionLocal DefaultShapes;

    static {
        IndexedLambda shapesFactory = new IndexedLambda(27);
        DefaultShapes = new StaticProvidableCompositionLocal(shapesFactory);
    }
}
