// Stand-in for compose-ui's window measurement that LazyWindowInfo keeps: the container size (a packed IntSize).
package unnamed;

public final class AbsoluteInsets {
    public static final AbsoluteInsets zero = new AbsoluteInsets(0L);
    public final long size;

    public AbsoluteInsets(long size) {
        this.size = size;
    }
}
