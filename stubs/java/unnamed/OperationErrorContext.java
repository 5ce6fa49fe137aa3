// Stand-in for compose-runtime's OperationErrorContext: builds the composition trace for an operation that failed.
package unnamed;

public interface OperationErrorContext {
    default String traceFor(Anchor anchor, SlotWriter writer) {
        return anchor == null ? "" : "at slot " + anchor.location;
    }
}
