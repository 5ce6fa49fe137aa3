package unnamed;

import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.ArrayList;
import java.util.List;

/**
 * Scroll values last reported for one semantics node; the old values and axis ranges start as
 * null until they are set.
 */
public final class ScrollObservationScope implements OwnerScope {
   public final int semanticsNodeId;
   public final List allScopes;
   public Float oldXValue;
   public Float oldYValue;
   public ScrollAxisRange horizontalScrollAxisRange;
   public ScrollAxisRange verticalScrollAxisRange;

   /**
    * allScopes is shared with the other scopes and is not copied, so removals there show up here.
    */
   public ScrollObservationScope(int semanticsNodeId, ArrayList allScopes) {
      this.semanticsNodeId = semanticsNodeId;
      this.allScopes = allScopes;
      this.oldXValue = null;
      this.oldYValue = null;
      this.horizontalScrollAxisRange = null;
      this.verticalScrollAxisRange = null;
   }

   /**
    * contains is a linear scan, so each check costs time in proportion to the number of scopes.
    */
   @Override
   public final boolean isValidOwnerScope() {
      // Attached means this holder is currently in the allScopes list; the check uses the list's
      // contains and equality.
      return this.allScopes.contains(this);
   }
}
