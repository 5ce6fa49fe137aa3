/*
 * Walks a SimpleArrayMap by position and acts as its own Map.Entry. next moves the index forward
 * and returns this same object, so every entry method reads the key or value at the current index.
 * An entry is valid only from a call to next until the following remove. Outside that window, the
 * entry methods throw UnsupportedOperationException, and a kept entry silently follows the
 * iterator. lastIndex shrinks with each removal, so the range always matches the map's current
 * size.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class EntryIterator implements Iterator, Map.Entry {
    /**
     * Set by next and cleared by remove; the entry methods check it before touching the map.
     */
    public boolean entryValid;
    public final SimpleArrayMap map;
    public int lastIndex;
    /**
     * Starts one slot before the first, so the first next lands on index 0.
     */
    public int index = -1;

    public EntryIterator(SimpleArrayMap map) {
        this.map = map;
        // For an empty map this is -1, so hasNext is false at once.
        this.lastIndex = map.size() - 1;
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object other) {
        if (this.entryValid) {
            if ((other instanceof Map.Entry) && Intrinsics.areEqual(((Map.Entry) other).getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(((Map.Entry) other).getValue(), this.map.valueAt(this.index))) {
                return true;
            }
            return false;
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // With size 3, lastIndex is 2; the index moves -1, 0, 1, 2, and hasNext turns false at 2.
        return this.index < this.lastIndex;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        int i = 0;
        if (this.entryValid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // A null key or value counts as 0, and the two hashes are combined with XOR, matching
            // the Map.Entry contract.
            int hashCode = key != null ? key.hashCode() : 0;
            if (value != null) {
                i = value.hashCode();
            }
            return hashCode ^ i;
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        if (this.entryValid) {
            // After removeAt, later entries shift down one slot. Index and lastIndex both drop by
            // one, so the next call to next reaches the element that slid into the removed slot.
            // For example, removing index 1 of 3 leaves index 0 and lastIndex 1.
            this.map.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            // With validity cleared, a second remove without a next in between throws
            // IllegalStateException.
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, newValue);
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public String toString() {
        // Throws UnsupportedOperationException like getKey when there is no current entry.
        return getKey() + "=" + getValue();
    }
}
