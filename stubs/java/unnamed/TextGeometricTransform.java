// Stand-in for compose-ui-text's TextGeometricTransform as its saver (MultiCaseFunction kind 28) reads it: scaleX as start and
// skewX as end.
package unnamed;

public final class TextGeometricTransform {
    public final float start;
    public final float end;

    public TextGeometricTransform(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
