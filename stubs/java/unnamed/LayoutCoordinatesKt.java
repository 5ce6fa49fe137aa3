// Stand-in for compose-ui's LayoutCoordinatesKt as CallbackAction calls it: z is findRootCoordinates.
package unnamed;

public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {
    }

    public static RootedLayoutCoordinates z(RootedLayoutCoordinates coordinates) {
        RootedLayoutCoordinates root = coordinates;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
