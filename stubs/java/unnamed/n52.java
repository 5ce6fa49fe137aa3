// Stand-in for the selection-update target SelectionRegistrarImpl hands a range to (obfuscated n52): a maps a position into
// its coordinates, k sets touch mode, n updates the selection.
package unnamed;

public interface n52 {
    long a(jy0 coordinates, long position);

    void k(boolean inTouchMode);

    boolean n(long start, long end, boolean isStartHandle, k42 adjustment);
}
