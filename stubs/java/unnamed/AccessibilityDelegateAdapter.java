// Stand-in for androidx.core's AccessibilityDelegateCompat.AccessibilityDelegateAdapter (package-private there): the platform
// delegate of an AccessibilityDelegateCompat; it hands out the helper's node provider.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Other callbacks skip compat, unlike androidx.core's adapter, which forwards them.
 */
public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat compat;

    public AccessibilityDelegateAdapter(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }
}
