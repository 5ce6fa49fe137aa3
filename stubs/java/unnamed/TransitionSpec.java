// Stand-in for compose-animation's Transition, as AnimationSnapshot holds it and a seekable state updates it each frame.
package unnamed;

public class TransitionSpec {
    /** Frames seen (updateInitialValues calls). */
    public int frames;

    /** updateInitialValues: the transition takes up the initial values of this frame. */
    public void notifyFrame() {
        this.frames++;
    }
}
