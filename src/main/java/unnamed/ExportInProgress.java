package unnamed;

/** An export running: progress from 0 to 1. */
public final class ExportInProgress extends ExportStatus {
    /**
     * Stored as given; the constructor does not clamp it to 0..1.
     */
    public final float progress;

    public ExportInProgress(float progress) {
        this.progress = progress;
    }
}
