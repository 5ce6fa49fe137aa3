// Stand-in for the obfuscated helper holder yq as CallbackAction calls it: z is findRootCoordinates.
package unnamed;

public final class yq {
    private yq() {
    }

    public static jy0 z(jy0 coordinates) {
        jy0 root = coordinates;
        while (root.getParentCoordinates() != null) {
            root = root.getParentCoordinates();
        }
        return root;
    }
}
