// Stand-in for compose-foundation's HoverInteraction.Enter.
package unnamed;

public final class HoverInteractionEnter implements Interaction {
}
