/*
 * Composable-lambda wrapper that draws the stored layer with its captured brush, corner radius,
 * stroke width, shape and color whenever it is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class DrawLayerCall implements Function2 {
    public final Layer layer;
    public final Brush brush;
    public final float cornerRadius;
    public final float strokeWidth;
    public final Shape shape;
    public final long color;

    /**
     * The changed argument is accepted but not kept in a field.
     */
    public DrawLayerCall(Layer layer, Brush brush, float cornerRadius, float strokeWidth, Shape shape, long color, int changed) {
        this.layer = layer;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant passed through updateChangedFlags and not from the
        // obj2 mask, so every call hands draw the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.layer.draw(this.brush, this.cornerRadius, this.strokeWidth, this.shape, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
