/*
 * Keeps an item provider and a Kotlin lazy value whose factory receives that provider, so the
 * value is computed on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValueHolder {
   public final LazyLayoutItemProvider source;
   public final Lazy lazyValue;

   public LazyValueHolder(LazyLayoutItemProvider source) {
      this.source = source;
      this.lazyValue = LazyKt.lazy(new LazyFactory(source, 1));
   }
}
