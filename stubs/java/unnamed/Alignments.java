// Join: compose-ui's Alignment.Companion values under the decompiled holder Alignments (Row's and Box's defaults).
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
}
