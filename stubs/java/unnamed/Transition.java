// Stand-in for compose-animation's Transition, as AnimationSnapshot holds it and a seekable state updates it each frame.
package unnamed;

public class Transition {
    /** Frames seen (updateInitialValues calls). */
    public int frames;
    /** The fraction the transition was last seeked to. */
    public float fraction;

    /** updateInitialValues: the transition takes up the initial values of this frame. */
    public void notifyFrame() {
        this.frames++;
    }

    /** Seeks the transition to a fraction of its way. */
    public void seekTo(float fraction) {
        this.fraction = fraction;
    }
}
