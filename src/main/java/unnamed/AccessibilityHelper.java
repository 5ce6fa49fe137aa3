package unnamed;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public abstract class AccessibilityHelper {
   /**
    * All helpers share one platform delegate instance.
    */
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final View.AccessibilityDelegate delegate;
   public final AccessibilityDelegateAdapter bridge;

   public AccessibilityHelper() {
      this.delegate = DEFAULT_DELEGATE;
      // The bridge receives this helper while the constructor is still running, so it must not
      // call abstract methods from its own constructor.
      this.bridge = new AccessibilityDelegateAdapter(this);
   }

   public abstract AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view);
}
