package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Makes the outline for a packed size in a layout direction and density (a Shape's createOutline).
 */
public interface Shape {
    /**
     * The size is a long that packs width and height together, the way Compose packs sizes.
     */
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
