// Join: compose-ui's SemanticsPropertyReceiver under the obfuscated name k62 (b is set).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface k62 extends SemanticsPropertyReceiver {
    default void b(SemanticsPropertyKey key, Object value) {
        set(key, value);
    }
}
