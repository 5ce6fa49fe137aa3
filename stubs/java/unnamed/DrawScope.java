// Stand-in for compose-ui-graphics' DrawScope: the draw context (its canvas) and the packed Size.
package unnamed;

public interface DrawScope {
    interface DrawContext {
        CanvasSource getCanvas();
    }

    DrawContext getDrawContext();

    long getSize();
}
