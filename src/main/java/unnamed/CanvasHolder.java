package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas DummyCanvas = new Canvas();

    /**
     * Throws if the source is not a AndroidCanvas.
     */
    public static final Canvas asCanvas(CanvasSource canvasSource) {
        return ((AndroidCanvas) canvasSource).canvas;
    }
}
