// Join: compose-ui's SemanticsActions keys under the obfuscated holder v52 (f ScrollBy, C ScrollToIndex).
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class v52 {
    private v52() {
    }

    public static final SemanticsPropertyKey f = SemanticsActions.INSTANCE.getScrollBy();
    public static final SemanticsPropertyKey C = SemanticsActions.INSTANCE.getScrollToIndex();
}
