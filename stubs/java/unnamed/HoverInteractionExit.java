// Stand-in for compose-foundation's HoverInteraction.Exit: the enter it ends.
package unnamed;

public final class HoverInteractionExit implements Interaction {
    public final HoverInteractionEnter enter;

    public HoverInteractionExit(HoverInteractionEnter enter) {
        this.enter = enter;
    }
}
