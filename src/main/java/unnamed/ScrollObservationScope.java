package unnamed;

import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks one item at a given depth; the offsets and handles start as null until they are set.
 */
public final class ScrollObservationScope implements OwnerScope {
   public final int depth;
   public final List parents;
   public Float startOffset;
   public Float endOffset;
   public ScrollAxisRange startHandle;
   public ScrollAxisRange endHandle;

   public ScrollObservationScope(int depth, ArrayList parents) {
      this.depth = depth;
      this.parents = parents;
      this.startOffset = null;
      this.endOffset = null;
      this.startHandle = null;
      this.endHandle = null;
   }

   @Override
   public final boolean isValidOwnerScope() {
      // Attached means this holder is currently in the parents list; the check uses the list's
      // contains and equality.
      return this.parents.contains(this);
   }
}
