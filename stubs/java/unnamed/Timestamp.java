// Stand-in for compose-foundation's PressInteraction.Press under the decompiled name Timestamp: where the press is (packed Offset).
package unnamed;

public final class Timestamp implements Interaction {
    public final long pressPosition;

    public Timestamp(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
