// Stand-in for compose-foundation's PressInteraction.Press: where the press is (packed Offset).
package unnamed;

public final class PressInteractionPress implements Interaction {
    public final long pressPosition;

    public PressInteractionPress(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
