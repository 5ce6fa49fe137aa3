// Join: kotlin.jvm.functions.Function1 under the decompiled name NodeApplier (a block run on a reused node,
// ComposeUiNode.ApplyOnDeactivatedNodeAssertion).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeApplier extends Function1<Object, Object> {}
