// Stand-in for compose-foundation's FocusInteraction.Unfocus: the focus it ends.
package unnamed;

public final class FocusInteractionUnfocus implements Interaction {
    public final FocusInteractionFocus focus;

    public FocusInteractionUnfocus(FocusInteractionFocus focus) {
        this.focus = focus;
    }
}
