package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;

/**
 * Immutable list of up to 32 elements in one array. Growing past 32 gives a PersistentVectorTrie.
 * Every change copies the array, and the original array is never written.
 */
public final class PersistentVectorList extends AbstractPersistentList {

    public static final PersistentVectorList EMPTY;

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
    public final AbstractPersistentList insertAt(final int n, final Object o) {
        final Object[] elements = this.elements;
        // n may equal size, which makes the insert an append.
        ListImplementation.checkPositionIndex(n, elements.length);
        if (n == elements.length) {
            return this.append(o);
        }
        if (elements.length < 32) {
            final Object[] array = new Object[elements.length + 1];
            // Copies [0, n), then shifts [n, size) right by one. Example: [a, b, c] with n=1 gives
            // [a, o, b, c].
            ArraysKt.copyInto(elements, array, 0, 0, n);
            ArraysKt.copyInto(elements, array, n + 1, n, elements.length);
            array[n] = o;
            return new PersistentVectorList(array);
        }
        // full leaf: the last element spills into a new tail
        final Object[] copy = Arrays.copyOf(elements, elements.length);
        // The shift inside the 32-slot copy drops the old last element. It is read from
        // elements[31] into the new tail, and the size becomes 33.
        ArraysKt.copyInto(elements, copy, n + 1, n, elements.length - 1);
        copy[n] = o;
        final Object o2 = elements[31];
        final Object[] tail = new Object[32];
        tail[0] = o2;
        return new PersistentVectorTrie(copy, tail, elements.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList append(final Object o) {
        final Object[] elements = this.elements;
        if (elements.length < 32) {
            final Object[] copy = Arrays.copyOf(elements, elements.length + 1);
            copy[elements.length] = o;
            return new PersistentVectorList(copy);
        }
        // A full array becomes the trie's leaf, and o starts the tail.
        final Object[] tail = new Object[32];
        tail[0] = o;
        return new PersistentVectorTrie(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final AbstractPersistentList appendAll(final Collection collection) {
        final Object[] elements = this.elements;
        // A total of at most 32 stays flat; larger totals go through the builder. size() must
        // match what the iterator yields.
        if (collection.size() + elements.length <= 32) {
            final Object[] copy = Arrays.copyOf(elements, collection.size() + elements.length);
            int length = elements.length;
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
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
        Object[] elements2 = elements;
        int n = 0;
        for (int index = 0; index < elements.length; index++) {
            final Object next = elements[index];
            // matching elements are removed; the copy starts at the first match
            if ((Boolean) collectionFilter.invoke(next)) {
                if (n == 0) {
                    elements2 = Arrays.copyOf(elements, elements.length);
                    n = 1;
                    length = index;
                }
            }
            else if (n != 0) {
                elements2[length] = next;
                length++;
            }
        }
        // Nothing was removed, so the same instance is returned.
        if (length == elements.length) {
            return this;
        }
        if (length == 0) {
            // Everything was removed, so the shared EMPTY is returned.
            return EMPTY;
        }
        return new PersistentVectorList(ArraysKt.copyOfRange(elements2, 0, length));
    }

    @Override
    public final Object get(final int n) {
        final Object[] elements = this.elements;
        ListImplementation.checkElementIndex(n, elements.length);
        return elements[n];
    }

    @Override
    public final AbstractPersistentList removeAt(final int n) {
        final Object[] elements = this.elements;
        ListImplementation.checkElementIndex(n, elements.length);
        // Removing the only element returns the shared EMPTY.
        if (elements.length == 1) {
            return EMPTY;
        }
        final Object[] copy = Arrays.copyOf(elements, elements.length - 1);
        // Shifts [n+1, size) left by one into the shortened copy.
        ArraysKt.copyInto(elements, copy, n, n + 1, elements.length);
        return new PersistentVectorList(copy);
    }

    @Override
    public final AbstractPersistentList setAt(final int n, final Object o) {
        final Object[] elements = this.elements;
        ListImplementation.checkElementIndex(n, elements.length);
        final Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[n] = o;
        return new PersistentVectorList(copy);
    }

    @Override
    public final int indexOf(final Object o) {
        return ArraysKt.indexOf(this.elements, o);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        final Object[] elements = this.elements;
        // null is found by identity; other values through the argument's equals.
        if (o == null) {
            for (int i = elements.length - 1; i >= 0; --i) {
                if (elements[i] == null) {
                    return i;
                }
            }
        } else {
            for (int j = elements.length - 1; j >= 0; --j) {
                if (o.equals(elements[j])) {
                    return j;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(final int n) {
        final Object[] array = this.elements;
        ListImplementation.checkPositionIndex(n, array.length);
        // Iterates the backing array directly, starting at n.
        return new BufferIterator(array, n, array.length);
    }
}
