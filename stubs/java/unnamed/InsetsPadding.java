// Stand-in for compose-foundation's PaddingValues.Absolute (left, top, right, bottom).
package unnamed;

public final class InsetsPadding implements InsetValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InsetsPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float left(LayoutDir layoutDir) {
        return left;
    }

    @Override
    public float right(LayoutDir layoutDir) {
        return right;
    }
}
