package unnamed;

import android.view.View;

public abstract class AccessibilityHelper {
   /**
    * All helpers share one platform delegate instance.
    */
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final View.AccessibilityDelegate delegate;
   public final AccessibilityBridge bridge;

   public AccessibilityHelper() {
      this.delegate = DEFAULT_DELEGATE;
      // The bridge receives this helper while the constructor is still running, so it must not
      // call abstract methods from its own constructor.
      this.bridge = new AccessibilityBridge(this);
   }

   public abstract AnimationHolder getAccessibilityNodeProvider(View view);
}
