package unnamed;

/** The import's status: IDLE, or one of ImportQueued, ImportRunning, ImportCompleted. */
public class ImportStatus {
    public static final ImportStatus IDLE = new ImportStatus();
}
