// Join: compose-ui's SemanticsPropertyReceiver under the decompiled name PropertyReceiver.
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface PropertyReceiver extends SemanticsPropertyReceiver {
}
