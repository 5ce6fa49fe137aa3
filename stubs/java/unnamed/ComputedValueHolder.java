// Stand-in for compose-runtime's ComputedValueHolder: a CompositionLocal value computed in an accessor scope.
package unnamed;

public interface ComputedValueHolder {
    Object compute(yo1 scope);
}
