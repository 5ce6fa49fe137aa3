// Join: kotlin.jvm.functions.Function0 under the decompiled name NodeConstructor (a node constructor, ComposeUiNode.Constructor).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {}
