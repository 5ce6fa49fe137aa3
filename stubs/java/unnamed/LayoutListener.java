// Join: java.util.function.Consumer, as androidx.window's layout consumers (MulticastConsumer and its listeners) take it.
package unnamed;

import java.util.function.Consumer;

public interface LayoutListener extends Consumer {
}
