// Stand-in for material3's ScaffoldPaddingValues holder: the content padding (a PaddingSpec)
// in a snapshot state (padding), set each measure pass before the content is measured.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ScaffoldPaddingValues {
    public final MutableState<Object> padding;

    public ScaffoldPaddingValues(MutableState<Object> padding) {
        this.padding = padding;
    }
}
