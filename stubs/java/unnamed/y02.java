// Stand-in for material3's ScaffoldPaddingValues holder under the obfuscated name y02: the content padding (a PaddingSpec)
// in a snapshot state (a), set each measure pass before the content is measured.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class y02 {
    public final MutableState<Object> a;

    public y02(MutableState<Object> padding) {
        this.a = padding;
    }
}
