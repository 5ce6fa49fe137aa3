// Stand-in for compose-animation-core's AnimationSpec as a tween: a duration and an easing of the played fraction.
package unnamed;

public interface MotionSpec {
    long getDurationNanos();

    default float transform(float fraction) {
        return fraction;
    }
}
