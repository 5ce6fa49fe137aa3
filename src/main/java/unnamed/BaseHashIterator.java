/*
 * Holds iteration state over a MapStore's slots. index walks the slots, lastIndex names the slot
 * of the last returned element (-1 when none), and expectedModCount mirrors the store's modCount
 * so outside mutation is detected. fieldOffset instead treats backing as a ByteBuffer, with
 * lastIndex as base offset and expectedModCount as bound.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BaseHashIterator {
    public int index;
    public int lastIndex;
    public int expectedModCount;
    public Object backing;

    public BaseHashIterator() {
        // Only the no-argument constructor creates the shared TextCodec, on first use.
        if (TextCodec.defaultInstance == null) {
            TextCodec.defaultInstance = new TextCodec(28);
        }
    }

    // Reads a 16-bit entry from the backing buffer while the index is below the limit.
    public int fieldOffset(int i) {
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.backing).getShort(this.lastIndex + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapStore) this.backing).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void initNext() {
        while (true) {
            int current = this.index;
            MapStore store = (MapStore) this.backing;
            // Stops at the end or at the first slot whose presence entry is nonnegative: presence
            // values -1, -1, 3 starting at index 0 leave index at 2.
            if (current >= store.length || store.presenceArray[current] >= 0) {
                return;
            }
            current++;
            this.index = current;
        }
    }

    public boolean hasNext() {
        return this.index < ((MapStore) this.backing).length;
    }

    public void remove() {
        MapStore store = (MapStore) this.backing;
        checkForComodification();
        if (this.lastIndex != -1) {
            store.checkIsMutable();
            store.removeEntryAt(this.lastIndex);
            // Resetting to -1 makes a second remove without next throw; the store's modCount is
            // copied again after the removal.
            this.lastIndex = -1;
            this.expectedModCount = store.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public BaseHashIterator(int i) {
    }
}
