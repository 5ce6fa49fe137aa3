package unnamed;

/** The export's status: IDLE, or one of ExportQueued, ExportInProgress, ExportCompleted. */
public class ExportStatus {
    /**
     * Shared idle value; equals is not overridden, so it matches only itself.
     */
    public static final ExportStatus IDLE = new ExportStatus();
}
