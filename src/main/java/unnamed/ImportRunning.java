package unnamed;

/** An import running: its progress (0 to 1). */
public final class ImportRunning extends ImportStatus {
    public final float progress;

    public ImportRunning(float progress) {
        this.progress = progress;
    }
}
