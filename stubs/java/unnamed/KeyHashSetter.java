// Join: kotlin.jvm.functions.Function2 under the decompiled name KeyHashSetter (ComposeUiNode.SetCompositeKeyHash).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface KeyHashSetter extends Function2<Object, Object, Object> {}
