// Stand-in for compose-runtime's lambda that attaches the composition trace to an exception an operation threw.
package unnamed;

public final class FailureHandler {
    public final ArgValue anchor;
    public final StackWriter writer;
    public final ErrorListener errorContext;
    public final int kind;

    public FailureHandler(ArgValue anchor, StackWriter writer, ErrorListener errorContext, int kind) {
        this.anchor = anchor;
        this.writer = writer;
        this.errorContext = errorContext;
        this.kind = kind;
    }

    public String trace() {
        return this.errorContext.traceFor(this.anchor, this.writer);
    }
}
