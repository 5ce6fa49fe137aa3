/*
 * Immutable list over one flat array; every change copies the array into a new list and leaves
 * this one untouched. Inserts and appends keep the array at 32 elements or fewer. A 33rd element
 * turns the result into a PersistentVectorTrie, with a full 32-element leaf and a new 32-slot tail
 * for the overflow. Bulk appends past 32 go through a PersistentVectorBuilder, and removals or
 * filters that empty the list return the shared EMPTY.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

public final class PersistentVectorList extends AbstractPersistentList {

    public static final PersistentVectorList EMPTY;

    /**
     * No method here writes into this array; every change writes into a copy, so instances may
     * share it safely with each other.
     */
    public final Object[] elements;

    static {
        EMPTY = new PersistentVectorList(new Object[0]);
    }

    public PersistentVectorList(final Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final AbstractPersistentList insertAt(final int index, final Object element) {
        final Object[] elements = this.elements;
        // index may equal size, which makes the insert an append.
        ListImplementation.checkPositionIndex(index, elements.length);
        if (index == elements.length) {
            return this.append(element);
        }
        if (elements.length < 32) {
            final Object[] array = new Object[elements.length + 1];
            // Copies [0, index), then shifts [index, size) right by one. Example: [a, b, c] with index=1
            // gives [a, element, b, c].
            ArraysKt.copyInto(elements, array, 0, 0, index);
            ArraysKt.copyInto(elements, array, index + 1, index, elements.length);
            array[index] = element;
            return new PersistentVectorList(array);
        }
        // full leaf: the last element spills into a new tail
        final Object[] copy = Arrays.copyOf(elements, elements.length);
        ArraysKt.copyInto(elements, copy, index + 1, index, elements.length - 1);
        copy[index] = element;
        final Object last = elements[31];
        final Object[] tail = new Object[32];
        tail[0] = last;
        // The reported size is 33: 32 in the leaf plus 1 in the tail.
        return new PersistentVectorTrie(copy, tail, elements.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList append(final Object element) {
        final Object[] elements = this.elements;
        if (elements.length < 32) {
            final Object[] copy = Arrays.copyOf(elements, elements.length + 1);
            copy[elements.length] = element;
            return new PersistentVectorList(copy);
        }
        // A full array becomes the trie's leaf, and element starts the tail.
        final Object[] tail = new Object[32];
        tail[0] = element;
        // The array is handed over without copying, which is possible only because no instance
        // modifies its array.
        return new PersistentVectorTrie(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList appendAll(final Collection collection) {
        final Object[] elements = this.elements;
        // Example: 30 existing plus 2 new makes 32 and stays flat, while 30 plus 3 goes through
        // the builder.
        if (collection.size() + elements.length <= 32) {
            final Object[] copy = Arrays.copyOf(elements, collection.size() + elements.length);
            int length = elements.length;
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                // Elements are written in the collection's iteration order, right after the
                // existing ones.
                copy[length] = iterator.next();
                length++;
            }
            return new PersistentVectorList(copy);
        }
        final PersistentVectorBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final AbstractPersistentList filter(final CollectionFilter collectionFilter) {
        final Object[] elements = this.elements;
        int length = elements.length;
        Object[] filtered = elements;
        int copied = 0;
        for (int index = 0; index < elements.length; index++) {
            final Object next = elements[index];
            // matching elements are removed; the copy starts at the first match
            if ((Boolean) collectionFilter.invoke(next)) {
                if (copied == 0) {
                    // The copy is made at the first match, and length rewinds to that index so the
                    // later kept elements overwrite from there. Example: removing b from [a, b, c,
                    // d] copies at index 1, then writes c at 1 and d at 2, for a length of 3.
                    filtered = Arrays.copyOf(elements, elements.length);
                    copied = 1;
                    length = index;
                }
            }
            else if (copied != 0) {
                filtered[length] = next;
                length++;
            }
        }
        if (length == elements.length) {
            // When nothing matched, no copy was made and this same instance is returned.
            return this;
        }
        if (length == 0) {
            // When every element matched, the shared EMPTY is returned instead of a zero-length
            // copy.
            return EMPTY;
        }
        return new PersistentVectorList(ArraysKt.copyOfRange(filtered, 0, length));
    }

    @Override
    public final Object get(final int index) {
        final Object[] elements = this.elements;
        ListImplementation.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public final AbstractPersistentList removeAt(final int index) {
        final Object[] elements = this.elements;
        ListImplementation.checkElementIndex(index, elements.length);
        if (elements.length == 1) {
            // Removing the only element returns the shared EMPTY rather than a new empty array.
            return EMPTY;
        }
        final Object[] copy = Arrays.copyOf(elements, elements.length - 1);
        // Shifts [index+1, size) left by one into the shortened copy.
        ArraysKt.copyInto(elements, copy, index, index + 1, elements.length);
        return new PersistentVectorList(copy);
    }

    @Override
    public final AbstractPersistentList setAt(final int index, final Object element) {
        final Object[] elements = this.elements;
        ListImplementation.checkElementIndex(index, elements.length);
        final Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[index] = element;
        return new PersistentVectorList(copy);
    }

    @Override
    public final int indexOf(final Object element) {
        // ArraysKt.indexOf also matches null elements, giving the first match or -1.
        return ArraysKt.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(final Object element) {
        final Object[] elements = this.elements;
        // A null element is matched by identity, and any other element by calling its equals
        // against each array slot, scanning from the end.
        if (element == null) {
            for (int i = elements.length - 1; i >= 0; --i) {
                if (elements[i] == null) {
                    return i;
                }
            }
        } else {
            for (int j = elements.length - 1; j >= 0; --j) {
                if (element.equals(elements[j])) {
                    return j;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(final int index) {
        final Object[] array = this.elements;
        ListImplementation.checkPositionIndex(index, array.length);
        // Iterates the backing array directly, starting at index.
        return new BufferIterator(array, index, array.length);
    }
}
