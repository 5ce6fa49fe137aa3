// Stand-in for androidx.collection's MutableObjectList as AnimationFrameHandler compacts it (backing array and size).
package unnamed;

import java.util.Arrays;

public final class ItemList {
    public Object[] array = new Object[16];
    public int size;

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    public void add(Object element) {
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, this.size * 2);
        }
        this.array[this.size++] = element;
    }

    public int size() {
        return this.size;
    }

    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.array[index];
    }
}
