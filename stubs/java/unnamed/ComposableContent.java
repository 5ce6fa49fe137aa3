// Join: kotlin.jvm.functions.Function2 as a composable slot (composer, changed) under the decompiled name
// ComposableContent; the runtime's composable lambdas (ComposableBlock) are ones.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {}
