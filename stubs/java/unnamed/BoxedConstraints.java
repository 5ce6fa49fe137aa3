// Stand-in for compose-ui-unit's Constraints (boxed; the name Constraints is a join's): the packed value, and its maxWidth
// and maxHeight on packed constraints, joined to ui-unit's.
package unnamed;

public final class BoxedConstraints {
    public final long packedValue;

    public BoxedConstraints(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int getMaxWidth(long constraints) {
        return ConstraintsValue.maxWidth(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return ConstraintsValue.maxHeight(constraints);
    }
}
