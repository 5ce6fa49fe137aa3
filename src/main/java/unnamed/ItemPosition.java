/*
 * Mutable per-item layout record, plus a helper that gives the index just beyond the measured
 * items in either direction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ItemPosition {
   public int index;
   public float weight;
   public LayoutInfo layoutInfo;
   public int span;
   public boolean isDirty;

   /**
    * Forward gives the last item's index plus 1; backward gives the first item's index minus 1.
    * For example, items 3 to 7 give 8 or 2. An empty list throws.
    */
   public static int adjacentIndex(LayoutMeasure measure, boolean forward) {
      int adjacent;
      if (forward) {
         adjacent = ((LayoutItem)CollectionsKt.last(measure.items)).index + 1;
      } else {
         adjacent = ((LayoutItem)CollectionsKt.first(measure.items)).index - 1;
      }

      return adjacent;
   }
}
