// Stand-in for compose-ui's PopupProperties as a popup layout keeps them (flags: its packed window flags).
package unnamed;

public class PopupProperties {
    public int flags;
    public boolean focusable;
    public SecureFlagPolicy securePolicy = SecureFlagPolicy.Inherit;
    public boolean clippingEnabled = true;

    public PopupProperties() {
    }

    /** PopupProperties(focusable, securePolicy, clippingEnabled, flags). */
    public PopupProperties(boolean focusable, SecureFlagPolicy securePolicy, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
        this.flags = flags;
    }
}
