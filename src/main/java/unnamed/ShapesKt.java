/*
 * Declares LocalShapes, a static composition local whose default comes from IndexedLambda(27).
 * Because it is static, providing a new value recomposes everything under the provider, not only
 * the readers.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ShapesKt {
    public static final StaticProvidableCompositionLocal LocalShapes;

    static {
        IndexedLambda shapesFactory = new IndexedLambda(27);
        LocalShapes = new StaticProvidableCompositionLocal(shapesFactory);
    }
}
