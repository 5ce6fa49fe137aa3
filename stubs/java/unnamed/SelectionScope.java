// Join: compose-ui's SemanticsPropertyReceiver as SelectionHandleAction's semantics block sets a property (addEvent = set).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface SelectionScope extends SemanticsPropertyReceiver {
    default void addEvent(SemanticsPropertyKey key, Object value) {
        set(key, value);
    }
}
