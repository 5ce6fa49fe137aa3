// Stand-in for the shared instance LayoutNodeAccess creates once (compose-ui's LayoutNode.kt DefaultDensity: Density(1f)).
package unnamed;

import androidx.compose.ui.unit.Density;

public final class CoreInstance implements Density {
    @Override
    public float getDensity() {
        return 1f;
    }

    @Override
    public float getFontScale() {
        return 1f;
    }
}
