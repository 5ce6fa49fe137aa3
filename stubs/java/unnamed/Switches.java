// Stand-in for material3's Switch: a layout node with the modifier that records the checked value and, while enabled, the
// change handler (onCheckedChange, the node's value-change handler) and the toggle a press makes (onCheckedChange(!checked));
// the thumb, track and colours are not drawn.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Switches {
    private Switches() {
    }

    @SuppressWarnings("unchecked")
    public static void switchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        Modifier nodeModifier = (modifier == null ? EmptyModifier.INSTANCE : modifier).then(new Checked(checked));
        if (enabled && onCheckedChange != null) {
            Function0<Unit> toggle = () -> {
                onCheckedChange.invoke(!checked);
                return Unit.INSTANCE;
            };
            nodeModifier = nodeModifier.then(new LayoutNode.ValueChange(onCheckedChange)).then(new LayoutNode.Click(toggle));
        }
        SlotNodes.node(1580463220, nodeModifier, composer, (c, flags) -> {
            switchControl(checked, onCheckedChange, modifier, enabled, colors, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The switch's checked value, kept on its node. */
    public static final class Checked implements Element, LayoutNode.Recorder {
        public final boolean checked;

        public Checked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public void record(LayoutNode node) {
            node.checked = checked;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Checked && checked == ((Checked) other).checked;
        }

        @Override
        public int hashCode() {
            return checked ? 1231 : 1237;
        }

        @Override
        public String toString() {
            return "checked(" + checked + ")";
        }
    }
}
