package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Fetches for the given value, writing results to sink.
 */
public interface PageLoader {
    mq fetch(long value, LayoutDirection sink, Density request);
}
