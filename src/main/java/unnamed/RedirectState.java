package unnamed;

/**
 * The four states a redirect can be in.
 */
public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
