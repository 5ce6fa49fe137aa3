package unnamed;

/** An import waiting to start. */
public final class ImportQueued extends ImportStatus {
}
