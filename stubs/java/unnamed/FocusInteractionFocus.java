// Stand-in for compose-foundation's FocusInteraction.Focus.
package unnamed;

public final class FocusInteractionFocus implements Interaction {
}
