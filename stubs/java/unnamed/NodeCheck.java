// Join: kotlin.jvm.functions.Function1 under the decompiled name NodeCheck (a block run on a reused node,
// ComposeUiNode.ApplyOnDeactivatedNodeAssertion).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface NodeCheck extends Function1<Object, Object> {}
