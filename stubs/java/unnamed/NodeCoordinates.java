// Stand-in for compose-ui's LayoutCoordinates under the decompiled name NodeCoordinates: LayoutCoordinates with isAttached
// and transformToScreen (a 4x4 matrix, as CursorAnchorInfoController calls it); offsetOf is localPositionOf, size the packed IntSize.
package unnamed;

public interface NodeCoordinates extends LayoutCoordinates {
    boolean isAttached();

    void transformToScreen(float[] matrix);

    long offsetOf(NodeCoordinates source, long relativeToSource);

    long size();
}
