// Stand-in for compose-animation-core's spring() factory (AnimationSpec.kt, AnimationSpecKt).
package unnamed;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return SpringSpec.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }
}
