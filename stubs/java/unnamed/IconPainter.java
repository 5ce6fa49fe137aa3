// Stand-in for the Painter that compose-ui's painterResource returns: it keeps the drawable's resource id (drawing is a no-op in
// this build).
package unnamed;

public class IconPainter extends Painter {
    public final int resourceId;

    public IconPainter(int resourceId) {
        this.resourceId = resourceId;
    }
}
