package unnamed;

/** A message the root screen must show before going on (a title and its text); the root is busy while one is pending. */
public final class PendingDialog {
    public final String title;
    public final String message;

    /**
     * Both values are stored as given, and neither can change afterwards.
     */
    public PendingDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
