package unnamed;

/** An import running: progress from 0 to 1. */
public final class ImportInProgress extends ImportStatus {
    /**
     * Meant to be between 0 and 1. The constructor does not clamp it.
     */
    public final float progress;

    public ImportInProgress(float progress) {
        this.progress = progress;
    }
}
