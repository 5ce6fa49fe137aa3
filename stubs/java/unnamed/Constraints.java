// Join: compose-ui-unit's Constraints getters on packed constraints (the stand-in ConstraintsValue) under the decompiled
// holder name Constraints.
package unnamed;

public final class Constraints {
    private Constraints() {
    }

    public static int maxWidth(long constraints) {
        return ConstraintsValue.maxWidth(constraints);
    }
}
