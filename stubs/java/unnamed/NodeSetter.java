// Join: kotlin.jvm.functions.Function2 under the decompiled name NodeSetter (a node property setter, ComposeUiNode.Set*).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {}
