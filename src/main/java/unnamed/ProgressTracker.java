/*
 * Tracks overall download progress across files, weighted by file size. The list constructor
 * records each file's size in KB, with a minimum of 1, and sums these sizes into a total.
 * setProgress folds per-key fractions into one AtomicLong counter, and getProgress divides that
 * counter by the total.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class ProgressTracker {
   public Object sizeByKey;
   public int fileCount;
   public long totalKb = 0L;
   public Object progressByKey;
   public final Object downloadedKb;

   public ProgressTracker(List specs) {
      this.fileCount = specs.size();
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(specs, 10));
      LinkedHashMap sizes = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for (Object o : specs) {
         DiscoveredFile spec = (DiscoveredFile)o;
         long lengthKb = new File(spec.localPath).length() / 1024L;
         // Files under 1024 bytes, or missing files whose length reads as 0, count as 1 KB. A
         // repeated name overwrites the earlier size, while fileCount still counts every entry.
         long sizeKb = lengthKb < 1L ? 1L : lengthKb;
         sizes.put(spec.name, sizeKb);
      }

      this.sizeByKey = sizes;
      Iterable sizeValues = (Iterable)sizes.values();
      long sum = 0L;

      for (Object element : sizeValues) {
         sum += ((Number)element).longValue();
      }

      long total = sum;
      // Keeps totalKb at least fileCount; the sum can only fall below it when repeated names
      // shrink the map.
      if (sum < (long)this.fileCount) {
         total = this.fileCount;
      }

      this.totalKb = total;
      this.progressByKey = new ConcurrentHashMap();
      this.downloadedKb = new AtomicLong(0L);
   }

   public ProgressTracker() {
      this.totalKb = 0L;
      this.fileCount = 0;
      this.downloadedKb = new ProgressCounter();
   }

   public final float getProgress() {
      // The counter is scaled by 1e6, so it is divided by totalKb times 1e6, clamped to 0..1 and
      // multiplied by fileCount: two 100 KB files with one half done give 50e6 / 200e6 = 0.25,
      // reported as 0.5.
      return (float)((double)this.fileCount * RangesKt.coerceIn((double)((AtomicLong)this.downloadedKb).get() / ((double)this.totalKb * (double)1000000.0F), 0.0, 1.0));
   }

   public final void reset() {
      ((ConcurrentHashMap)this.progressByKey).clear();
      ((AtomicLong)this.downloadedKb).set(0L);
   }

   public final void setProgress(String key, float fileProgress) {
      float clampedNew = RangesKt.coerceIn(fileProgress, 0.0F, 1.0F);
      Float previous = (Float)((ConcurrentHashMap)this.progressByKey).get(key);
      // Progress for a key never goes backwards: a lower report keeps the earlier value.
      float newProgress = previous != null ? Math.max(previous, clampedNew) : clampedNew;
      ((ConcurrentHashMap)this.progressByKey).put(key, newProgress);
      // A key absent from the size map is weighted as 1 KB.
      long sizeKbOfFile = ((Number)((LinkedHashMap)this.sizeByKey).getOrDefault(key, 1L)).longValue();
      // Progress is accumulated as file size times fraction, scaled by 1e6.
      long previousKb = previous != null ? (long)(previous.floatValue() * (float)sizeKbOfFile * 1000000.0F) : 0L;
      long updatedKb = (long)(newProgress * (float)sizeKbOfFile * 1000000.0F);
      ((AtomicLong)this.downloadedKb).addAndGet(updatedKb - previousKb);
   }
}
