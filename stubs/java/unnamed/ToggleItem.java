// Stand-in for an item registered with a ToggleController (owner not identified): its own flag and the effective state the
// controller last gave it.
package unnamed;

public class ToggleItem {
    public boolean enabled = true;
    public boolean effectiveEnabled = true;

    public void update(boolean effectiveEnabled) {
        this.effectiveEnabled = effectiveEnabled;
    }
}
