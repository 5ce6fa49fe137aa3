// Stand-in for compose-animation-core's (decay) Animation an AnimationScope runs.
package unnamed;

public abstract class DecaySpec {
    /** The value at a play time. */
    public abstract Object getValueFromNanos(long playTimeNanos);

    /** The velocity at a play time. */
    public abstract VelocityVector getVelocityVectorFromNanos(long playTimeNanos);

    public abstract boolean isFinishedFromNanos(long playTimeNanos);

    public abstract long getDurationNanos();
}
