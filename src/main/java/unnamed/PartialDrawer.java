package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls DrawOps.draw again with its stored modifier, content slots, shape and
 * colours and the given composer.
 */
public final class PartialDrawer implements Function2 {
    public final Modifier modifier;
    public final Function2 first;
    public final Function2 second;
    public final Shape shape;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final BlendMode last;
    public final int changed;

    public PartialDrawer(Modifier modifier, Function2 first, Function2 second, Shape shape, long color1, long color2, long color3, long color4, BlendMode last, int changed) {
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.shape = shape;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.last = last;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is always forced on before normalizing, whatever flags were given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match DrawOps.draw exactly; the four colours are passed through
        // unchanged.
        DrawOps.draw(this.modifier, this.first, this.second, this.shape, this.color1, this.color2, this.color3, this.color4, this.last, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
