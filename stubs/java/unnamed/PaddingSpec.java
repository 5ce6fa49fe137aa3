// Stand-in for compose-foundation's PaddingValues (PaddingValuesImpl): start, top, end and bottom insets in dp; all(dp) is
// PaddingValues(all).
package unnamed;

public final class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public static PaddingSpec all(float dp) {
        return new PaddingSpec(dp, dp, dp, dp);
    }
}
