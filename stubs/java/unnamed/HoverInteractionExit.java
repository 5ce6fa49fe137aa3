// Stand-in for compose-foundation's HoverInteraction.Exit: the enter it ends (a).
package unnamed;

public final class HoverInteractionExit implements Interaction {
    public final HoverInteractionEnter a;

    public HoverInteractionExit(HoverInteractionEnter a) {
        this.a = a;
    }
}
