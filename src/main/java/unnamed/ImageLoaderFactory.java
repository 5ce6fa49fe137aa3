package unnamed;

import java.util.Map;

public interface ImageLoaderFactory extends DensityScope {
    /**
     * The first listener is always null; only the second one receives the caller's listener.
     */
    default LayoutResult loadImage(int i, int i2, Map map, ProgressListener progressListener) {
        return createImageLoader(i, i2, map, (ProgressListener) null, progressListener);
    }

    LayoutResult createImageLoader(int i, int i2, Map map, ProgressListener progressListener, ProgressListener progressListener2);
}
