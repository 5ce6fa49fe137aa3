// Stand-in for the host a ToggleController's dispatcher reports to (owner not identified; the plan guesses androidx.activity's
// back-dispatch): it receives the controller's enabled state.
package unnamed;

public interface Host {
    void onEnabledChanged(boolean enabled);
}
