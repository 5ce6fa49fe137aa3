package unnamed;

/** An export just finished: how many files it handled. */
public final class ExportCompleted extends ExportStatus {
    /**
     * The count as given; the constructor checks no range.
     */
    public final int count;

    public ExportCompleted(int count) {
        this.count = count;
    }
}
