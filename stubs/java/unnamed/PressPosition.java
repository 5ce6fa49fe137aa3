// Stand-in for the down PointerInputChange TimedActionCoroutine reads (its TimeoutConfig; TimeoutConfig is a timeout
// elsewhere): the down position, a packed Offset.
package unnamed;

public final class PressPosition {
    public final long position;

    public PressPosition(long position) {
        this.position = position;
    }
}
