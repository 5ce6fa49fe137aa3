/*
 * Lists four outcomes: none, cancelled, redirected, and a redirect that was cancelled.
 */
package unnamed;

public enum CustomDestinationResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
