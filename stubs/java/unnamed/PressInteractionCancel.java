// Stand-in for compose-foundation's PressInteraction.Cancel: the press it ends.
package unnamed;

public final class PressInteractionCancel implements Interaction {
    public final PressInteractionPress press;

    public PressInteractionCancel(PressInteractionPress press) {
        this.press = press;
    }
}
