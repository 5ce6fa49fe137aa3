// Stand-in for compose-ui's LayoutCoordinates with the members its callers use (apart from the LayoutCoordinates stand-in,
// whose callers use others): u is isAttached, E(source, matrix) is transformFrom; the parent leads to the root
// (LayoutCoordinatesKt.z).
package unnamed;

public interface RootedLayoutCoordinates {
    boolean u();

    RootedLayoutCoordinates getParentCoordinates();

    void E(RootedLayoutCoordinates source, float[] matrix);
}
