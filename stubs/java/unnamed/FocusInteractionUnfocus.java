// Stand-in for compose-foundation's FocusInteraction.Unfocus: the focus it ends (a).
package unnamed;

public final class FocusInteractionUnfocus implements Interaction {
    public final FocusInteractionFocus a;

    public FocusInteractionUnfocus(FocusInteractionFocus a) {
        this.a = a;
    }
}
