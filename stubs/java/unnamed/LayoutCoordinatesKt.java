// Stand-in for compose-ui's LayoutCoordinatesKt as CallbackAction calls it: findRootCoordinates.
package unnamed;

public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {
    }

    public static RootedLayoutCoordinates findRootCoordinates(RootedLayoutCoordinates coordinates) {
        RootedLayoutCoordinates root = coordinates;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
