// Stand-in for compose-foundation's PressInteraction.Release (ClassifierCoroutine's StateWrapper, a name material3's files
// use for a state): the press it ends.
package unnamed;

public final class PressInteractionRelease implements Interaction {
    public final PressInteractionPress press;

    public PressInteractionRelease(PressInteractionPress press) {
        this.press = press;
    }
}
