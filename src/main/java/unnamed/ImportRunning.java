package unnamed;

/** An import running: the file being imported. */
public final class ImportRunning extends ImportStatus {
    public final String fileName;

    public ImportRunning(String fileName) {
        this.fileName = fileName;
    }
}
