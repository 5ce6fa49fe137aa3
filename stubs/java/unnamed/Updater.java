// Stand-in for compose-runtime's Updater (inline in Kotlin, so not callable from Java): set a node property when its value
// changed, and apply a block to the node.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void apply(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** The body of set once the caller has seen the value change: remember it, then apply the setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(Object remembered, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
