// Stand-in for the empty stack trace compose-foundation's AnchoredDragFinishedSignal sets on itself (an outlined constant).
package unnamed;

public final class StackTraces {
    private StackTraces() {
    }

    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
