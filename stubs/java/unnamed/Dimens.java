// Stand-in for the app theme's dimensions (dp) under the decompiled holder Dimens: the padding around a colour swatch row and
// the row's height.
package unnamed;

public final class Dimens {
    private Dimens() {
    }

    public static final float padding = 8.0f;
    public static final float rowHeight = 48.0f;
}
