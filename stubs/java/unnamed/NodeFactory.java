// Join: kotlin.jvm.functions.Function0 under the decompiled name NodeFactory (a node constructor, ComposeUiNode.Constructor).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {}
