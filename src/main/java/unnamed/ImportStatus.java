package unnamed;

/** The import's status: IDLE, or one of ImportQueued, ImportInProgress, ImportCompleted. */
public class ImportStatus {
    /**
     * This is a shared instance. The class defines no equals, so comparisons go by identity.
     */
    public static final ImportStatus IDLE = new ImportStatus();
}
