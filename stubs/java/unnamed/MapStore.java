// Stand-in for the slot storage of kotlin-stdlib's MapBuilder (kotlin.collections.builders; its fields are private in the
// served stdlib) as its iterators (BaseHashIterator) read and change it.
package unnamed;

public class MapStore {
    public Object[] keysArray;
    public Object[] valuesArray;
    /** Per slot: >= 0 for a live entry, -1 (a tombstone) once it is removed. */
    public int[] presenceArray;
    /** Slots in use, removed ones included. */
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final void removeEntryAt(int index) {
        this.keysArray[index] = null;
        if (this.valuesArray != null) {
            this.valuesArray[index] = null;
        }
        // No hash bucket is freed here; the library's removeEntryAt also clears the entry's hash
        // slot.
        this.presenceArray[index] = -1;
        this.size--;
        this.modCount++;
    }
}
