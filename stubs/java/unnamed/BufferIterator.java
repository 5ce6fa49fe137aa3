// Stand-in for kotlinx.collections.immutable's BufferIterator: a read-only ListIterator over the first size array slots.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class BufferIterator implements ListIterator<Object> {
    private final Object[] array;
    private final int size;
    private int index;

    public BufferIterator(Object[] array, int index, int size) {
        this.array = array;
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.array[this.index++];
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.array[--this.index];
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
