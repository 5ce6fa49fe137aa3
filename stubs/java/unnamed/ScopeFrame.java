// Stand-in for the receiver frame FlingSolver.solve's frame (ContinuationState) keeps; SwitchLambda's velocity cases reset it
// before they record a new value.
package unnamed;

public interface ScopeFrame {
    void reset();
}
