// Stand-in for androidx.collection's MutableScatterSet under the name SetData: a real MutableScatterSet whose
// slot arrays stay readable as fields (elements, also read as values, and metadata), as the tree's callers walk them.
package unnamed;

import androidx.collection.MutableScatterSet;

public class SetData {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] elements;
    public Object[] values;
    public long[] metadata;

    public SetData() {
        sync();
    }

    /**
     * Re-read after every change, since a grown set replaces its arrays.
     */
    private void sync() {
        this.elements = this.set.elements;
        this.values = this.set.elements;
        this.metadata = this.set.metadata;
    }

    public boolean add(Object element) {
        boolean added = this.set.add(element);
        sync();
        return added;
    }

    public boolean insert(Object element) {
        return add(element);
    }

    public boolean remove(Object element) {
        boolean removed = this.set.remove(element);
        sync();
        return removed;
    }

    public void clear() {
        this.set.clear();
        sync();
    }

    public boolean contains(Object element) {
        return this.set.contains(element);
    }

    public int size() {
        return this.set.getSize();
    }

    public boolean isEmpty() {
        return this.set.isEmpty();
    }
}
