// Join: compose-ui-unit's Density(density, fontScale) (its DensityImpl) under the decompiled name DensityValue.
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityValue implements Density {
    private final float density;
    private final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
