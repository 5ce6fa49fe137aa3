/*
 * Adapts DisplayFeatures.convert to Function1; the argument must be a SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DisplayFeatures.convert((SidecarDisplayFeature) obj);
    }
}
