// Join: compose-ui's SemanticsPropertiesKt setters under the obfuscated holder g62 (h: isTraversalGroup = true).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class g62 {
    private g62() {
    }

    public static void h(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setTraversalGroup(receiver, true);
    }
}
