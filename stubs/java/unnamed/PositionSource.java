// Stand-in for the handle-position function SelectionHandleAction reads (a packed Offset).
package unnamed;

public interface PositionSource {
    long current();
}
