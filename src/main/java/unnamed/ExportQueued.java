package unnamed;

/** An export waiting to start. */
public final class ExportQueued extends ExportStatus {
}
