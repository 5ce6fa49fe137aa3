// Stand-in for compose-foundation's PaddingElement (start, top, end, bottom); nothing is measured in this build.
package unnamed;

public final class PaddingElement implements Element {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
