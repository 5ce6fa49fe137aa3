// Stand-in for compose-ui-graphics' AndroidCanvas: the Canvas interface over an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public final class AndroidCanvas implements CanvasSource {
    public Canvas canvas;
}
