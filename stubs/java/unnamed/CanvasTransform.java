// Stand-in for the canvas transform of compose-ui-graphics' DrawContext as MultiOpConsumer kind 0 uses it: save/restore of
// the translation, translate, and apply (drawing at the current translation, a no-op here).
package unnamed;

import java.util.ArrayDeque;

public final class CanvasTransform {
    public float translateX;
    public float translateY;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();

    public void save() {
        saved.push(new float[] {translateX, translateY});
    }

    public void restore() {
        if (!saved.isEmpty()) {
            float[] state = saved.pop();
            translateX = state[0];
            translateY = state[1];
        }
    }

    public void translate(float x, float y) {
        translateX += x;
        translateY += y;
    }

    /** Draws at the current translation; drawing is a no-op in this build. */
    public void apply() {
    }
}
