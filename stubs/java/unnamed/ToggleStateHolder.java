// Stand-in for the ToggleController's own state (owner not identified): a ToggleState that knows its controller.
package unnamed;

public final class ToggleStateHolder extends ToggleState {
    public final ToggleController controller;

    public ToggleStateHolder(ToggleController controller) {
        this.controller = controller;
    }
}
