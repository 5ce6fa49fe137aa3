// Stand-in for kotlinx.collections.immutable's ListImplementation (internal there, and the library is not served here): the
// index checks PersistentVectorList makes.
package unnamed;

public final class ListImplementation {
    private ListImplementation() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
