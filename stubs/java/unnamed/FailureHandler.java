// Stand-in for compose-runtime's lambda that attaches the composition trace to an exception an operation threw, and for the
// attaching (attachComposeStackTrace).
package unnamed;

public final class FailureHandler {
    public final Anchor anchor;
    public final SlotWriter writer;
    public final OperationErrorContext errorContext;
    public final int kind;

    public FailureHandler(Anchor anchor, SlotWriter writer, OperationErrorContext errorContext, int kind) {
        this.anchor = anchor;
        this.writer = writer;
        this.errorContext = errorContext;
        this.kind = kind;
    }

    public String trace() {
        return this.errorContext.traceFor(this.anchor, this.writer);
    }

    /** Adds the composition trace of the failed operation to the exception. */
    public static void attachComposeStackTrace(Throwable error, FailureHandler handler) {
        String trace = handler.trace();
        if (trace != null && !trace.isEmpty()) {
            error.addSuppressed(new IllegalStateException("Composition stack when thrown: " + trace));
        }
    }
}
