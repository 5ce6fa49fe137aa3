// Stand-in for compose-ui's LayoutCoordinates: maps packed Offsets (localToRoot, and transformPosition as ProviderTask calls it).
package unnamed;

public interface LayoutCoordinates {
    long localToRoot(long relativeToLocal);

    long transformPosition(long position);
}
