// Join: compose-ui's OwnerScope under the decompiled name AttachmentAware (its callers name the check isAttached).
package unnamed;

import androidx.compose.ui.node.OwnerScope;

public interface AttachmentAware extends OwnerScope {
    boolean isAttached();

    @Override
    default boolean isValidOwnerScope() {
        return isAttached();
    }
}
