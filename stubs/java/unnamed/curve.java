// Stand-in for compose-animation-core's spring() factory under the decompiled holder name curve.
package unnamed;

public final class curve {
    private curve() {
    }

    public static SpringSpec create(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringSpec.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
}
