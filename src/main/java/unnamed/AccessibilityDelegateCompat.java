/*
 * Abstract accessibility delegate base that pairs the platform's default
 * View.AccessibilityDelegate with an adapter built around this instance; subclasses supply the
 * node provider for a view.
 */
package unnamed;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public abstract class AccessibilityDelegateCompat {
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final View.AccessibilityDelegate delegate;
   public final AccessibilityDelegateAdapter bridge;

   public AccessibilityDelegateCompat() {
      this.delegate = DEFAULT_DELEGATE;
      this.bridge = new AccessibilityDelegateAdapter(this);
   }

   public abstract AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view);
}
