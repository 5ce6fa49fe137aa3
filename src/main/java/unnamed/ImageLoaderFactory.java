package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ImageLoaderFactory extends DensityScope {
    /**
     * The first listener is always null; only the second one receives the caller's listener.
     */
    default LayoutResult loadImage(int i, int i2, Map map, Function1 progressListener) {
        return createImageLoader(i, i2, map, (Function1) null, progressListener);
    }

    LayoutResult createImageLoader(int i, int i2, Map map, Function1 progressListener, Function1 progressListener2);
}
