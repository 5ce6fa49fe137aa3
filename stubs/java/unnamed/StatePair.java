// Stand-in for the pair of values FlowTransformCollector's kind 1 hands to its lazily made predicate (decompiled there as
// StateFlowOps, the tree's helper holder): the animated source value and the target state; owner unknown.
package unnamed;

import androidx.compose.runtime.State;

public final class StatePair {
    public final AnimatableValue source;
    public final State target;

    public StatePair(AnimatableValue source, State target) {
        this.source = source;
        this.target = target;
    }
}
