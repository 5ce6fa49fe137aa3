// Stand-in for compose-foundation's focusable/hoverable interaction element (keeps its interaction source).
package unnamed;

public final class InteractionElement implements Element {
    public final InteractionSourceState interactionSource;

    public InteractionElement(InteractionSourceState interactionSource) {
        this.interactionSource = interactionSource;
    }
}
