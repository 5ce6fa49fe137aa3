/*
 * Mutable record holding a transition, its start time and a visibility flag.
 */
package unnamed;

public final class AnimationSnapshot extends SnapshotRecord
{
    public Transition transition;
    public long startTime;
    public boolean isVisible;
}
