// Stand-in for compose-animation-core's SpringSpec: damping ratio, stiffness and visibility threshold.
package unnamed;

public final class SpringSpec {
    public static final float DampingRatioNoBouncy = 1f;
    public static final float StiffnessMedium = 1500f;

    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's defaults mask (1, 2, 4 take the defaults). */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? DampingRatioNoBouncy : dampingRatio,
            (defaults & 2) != 0 ? StiffnessMedium : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpringSpec)) {
            return false;
        }
        SpringSpec s = (SpringSpec) o;
        return s.dampingRatio == dampingRatio && s.stiffness == stiffness && java.util.Objects.equals(s.visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(visibilityThreshold) * 31 + Float.hashCode(dampingRatio)) * 31 + Float.hashCode(stiffness);
    }
}
