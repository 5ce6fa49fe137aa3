// Stand-in for compose-foundation's IndicationNodeFactory (IndicationModifierElement's factory): makes the node (a DelegatableNode)
// that draws the indication for an interaction source.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface IndicationNodeFactory {
    DelegatableNode create(FlowCollector interactionSource);
}
