// Join: kotlinx.collections.immutable's PersistentVector (compose-runtime's copy), the list of more than 32 elements in a
// trie of 32-slot leaves and a tail, under the decompiled name PersistentVectorTrie: each change is the runtime's, and a
// result of at most 32 elements comes back as a PersistentVectorList.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentVectorTrie extends AbstractPersistentList {
    public final PersistentList<Object> vector;

    public PersistentVectorTrie(Object[] root, Object[] tail, int size, int rootShift) {
        this(new PersistentVector<Object>(root, tail, size, rootShift));
    }

    PersistentVectorTrie(PersistentList<Object> vector) {
        this.vector = vector;
    }

    /** The runtime's list as a AbstractPersistentList: a trie stays one, a short list becomes a PersistentVectorList. */
    static AbstractPersistentList of(PersistentList<Object> list) {
        if (list instanceof PersistentVector) {
            return new PersistentVectorTrie(list);
        }
        return list.isEmpty() ? PersistentVectorList.EMPTY : new PersistentVectorList(list.toArray());
    }

    @Override
    public int size() {
        return vector.size();
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return vector.listIterator(index);
    }

    @Override
    public AbstractPersistentList insertAt(int index, Object element) {
        return of(vector.add(index, element));
    }

    @Override
    public AbstractPersistentList append(Object element) {
        return of(vector.add(element));
    }

    @Override
    @SuppressWarnings("unchecked")
    public AbstractPersistentList appendAll(Collection collection) {
        return of(vector.addAll(collection));
    }

    @Override
    public PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, vector.builder());
    }

    @Override
    @SuppressWarnings("unchecked")
    public AbstractPersistentList filter(CollectionFilter predicate) {
        PersistentList<Object> result = vector.removeAll(e -> (Boolean) predicate.invoke(e));
        return result == vector ? this : of(result);
    }

    @Override
    public AbstractPersistentList removeAt(int index) {
        return of(vector.removeAt(index));
    }

    @Override
    public AbstractPersistentList setAt(int index, Object element) {
        return of(vector.set(index, element));
    }
}
