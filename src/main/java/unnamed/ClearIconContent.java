package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The clear button's icon: the painter with its description (the hint), tinted in the bar's colour. */
public final class ClearIconContent implements Function2 {
    public final Painter icon;
    public final String description;
    public final long tint;

    public ClearIconContent(Painter icon, String description, long tint) {
        this.icon = icon;
        this.description = description;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed are 2 and the composer allows skipping, the icon is not
        // redrawn and the group is skipped.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            Icons.icon(this.icon, this.description, null, this.tint, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
