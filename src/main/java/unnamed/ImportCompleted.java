package unnamed;

/** An import just finished: how many files it handled. */
public final class ImportCompleted extends ImportStatus {
    /**
     * Set once in the constructor and never changed.
     */
    public final int count;

    public ImportCompleted(int count) {
        this.count = count;
    }
}
