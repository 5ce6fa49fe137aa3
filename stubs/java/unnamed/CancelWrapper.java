// Stand-in for compose-foundation's PressInteraction.Cancel under the decompiled name CancelWrapper: the press it ends.
package unnamed;

public final class CancelWrapper implements Interaction {
    public final PressInteractionPress press;

    public CancelWrapper(PressInteractionPress press) {
        this.press = press;
    }
}
