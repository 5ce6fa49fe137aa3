// Stand-in for compose-foundation's InteractionSource under the decompiled name FlowCollector (IndicationModifierElement's key,
// DefaultDebugIndicationInstance's source): the flow of its interactions (Interaction); files that mean kotlinx's FlowCollector import it by name.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowCollector {
    Flow getInteractions();
}
