package unnamed;

import kotlin.Lazy;

public final class LazyValueHolder {
   public final LazyItemSource source;
   public final Lazy lazyValue;

   public LazyValueHolder(LazyItemSource source) {
      this.source = source;
      // The value is built lazily from the source on first access, not in this constructor.
      this.lazyValue = FlowBuilder2.lazy(new LazyFactory(source, 1));
   }
}
