package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Deferred draw call that replays a stored shape with fixed bounds and options with a given
 * composer.
 */
public final class PartialDrawer implements Function2 {
    public final Modifier shape;
    public final Function2 fill;
    public final Function2 stroke;
    public final Shape style;
    public final long startX;
    public final long startY;
    public final long endX;
    public final long endY;
    public final BlendMode blend;
    public final int flags;

    public PartialDrawer(Modifier modifier, Function2 suspendFunction2, Function2 suspendFunction22, Shape pageLoader, long j, long j2, long j3, long j4, BlendMode blendMode, int i) {
        this.shape = modifier;
        this.fill = suspendFunction2;
        this.stroke = suspendFunction22;
        this.style = pageLoader;
        this.startX = j;
        this.startY = j2;
        this.endX = j3;
        this.endY = j4;
        this.blend = blendMode;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer drawContext = (Composer) obj;
        // Bit 1 is always forced on before normalizing, whatever flags were given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Argument order must match DrawOps.draw exactly; the four longs are passed through
        // unchanged.
        DrawOps.draw(this.shape, this.fill, this.stroke, this.style, this.startX, this.startY, this.endX, this.endY, this.blend, drawContext, updatedFlags);
        return Unit.INSTANCE;
    }
}
