// Stand-in for the down PointerInputChange TimedActionCoroutine reads (its TimeoutConfig; TimeoutConfig is a timeout
// elsewhere): the down position, a packed Offset, under the field name the file reads.
package unnamed;

public final class PressPosition {
    public final long timeoutMs;

    public PressPosition(long position) {
        this.timeoutMs = position;
    }
}
