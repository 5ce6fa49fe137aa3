// Stand-in for the dispatcher of a ToggleController (owner not identified): tells its host of each new enabled state.
package unnamed;

public final class ToggleDispatcher {
    public final ToggleController controller;
    public final Host host;

    public ToggleDispatcher(ToggleController controller, Host host) {
        this.controller = controller;
        this.host = host;
    }

    public void dispatch(boolean enabled) {
        if (host != null) {
            host.onEnabledChanged(enabled);
        }
    }
}
