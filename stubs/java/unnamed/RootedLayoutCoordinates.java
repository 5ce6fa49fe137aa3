// Stand-in for compose-ui's LayoutCoordinates with the members its callers use (apart from the LayoutCoordinates stand-in,
// whose callers use others): isAttached, transformFrom(source, matrix); the parent leads to the root
// (LayoutCoordinatesKt.findRootCoordinates).
package unnamed;

public interface RootedLayoutCoordinates {
    boolean isAttached();

    RootedLayoutCoordinates getParentCoordinates();

    void transformFrom(RootedLayoutCoordinates source, float[] matrix);
}
