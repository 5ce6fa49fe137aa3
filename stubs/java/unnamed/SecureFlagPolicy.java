// Stand-in for compose-ui's SecureFlagPolicy (DialogProperties' mode; the tree's DisplayMode is the app's theme mode).
package unnamed;

public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
