// Stand-in for the material3 container composable (modifier, two content slots, shape, four colours) that the restart lambda
// PartialDrawer calls again (its body is not in the tree): a node with the modifier and the two slots; shape and colours are
// not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DrawOps {
    private DrawOps() {
    }

    public static void draw(Modifier modifier, Function2 first, Function2 second, Shape shape, long color1,
            long color2, long color3, long color4, BlendMode last, Composer composer, int changed) {
        SlotNodes.node(-1514431374, modifier, composer,
                new PartialDrawer(modifier, first, second, shape, color1, color2, color3, color4, last, changed), first, second);
    }
}
