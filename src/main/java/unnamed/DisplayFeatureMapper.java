package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Adapts a sidecar display feature to the shared feature type via DisplayFeatures.convert.
 */
public final class DisplayFeatureMapper implements ProgressListener {
    @Override
    public final Object invoke(Object obj) {
        return DisplayFeatures.convert((SidecarDisplayFeature) obj);
    }
}
