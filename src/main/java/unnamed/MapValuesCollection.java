/*
 * Every method switches on id to decide how to treat the backing builder. Reads and removals act
 * on the backing map directly, so changes made through the view show up in the map, and add is
 * rejected for both kinds. Branches that defer to AbstractCollection run on this class's iterator
 * and size.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Values view over one of two map kinds: id 0 for MapBuilder, others for PersistentHashMapBuilder.
 */
public final class MapValuesCollection extends AbstractCollection<Object> implements Collection<Object>, KMutableCollection
{
    /**
     * Must match the runtime class of backing, or each branch's cast throws ClassCastException.
     */
    public final int id;
    public final Object backing;

    public MapValuesCollection(final int id, final Object backing) {
        super();
        this.id = id;
        this.backing = backing;
    }

    @Override
    public final boolean add(final Object o) {
        switch (this.id) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public boolean addAll(final Collection collection) {
        switch (this.id) {
            default: {
                // AbstractCollection.addAll calls add for each element. So any non-empty
                // collection throws UnsupportedOperationException, and an empty one returns false.
                return super.addAll(collection);
            }
            case 0: {
                // A null collection fails with NullPointerException; any other collection, even an
                // empty one, is rejected.
                collection.getClass();
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.id) {
            default: {
                ((PersistentHashMapBuilder)this.backing).clear();
                return;
            }
            case 0: {
                ((MapBuilder)this.backing).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.id) {
            default: {
                return ((PersistentHashMapBuilder)this.backing).containsValue(o);
            }
            case 0: {
                return ((MapBuilder)this.backing).containsValue(o);
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.id) {
            default: {
                // AbstractCollection.isEmpty tests whether size() is 0, here the persistent
                // builder's size.
                return super.isEmpty();
            }
            case 0: {
                return ((MapBuilder)this.backing).isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.id) {
            default: {
                final PersistentHashMapBuilder builder = (PersistentHashMapBuilder)this.backing;
                // The builder iterator is given eight fresh value iterators to walk the trie with.
                final TrieNodeBaseIterator[] array = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; ++i) {
                    array[i] = new TrieNodeValuesIterator();
                }
                return new PersistentHashMapBuilderBaseIterator(builder, array);
            }
            case 0: {
                final MapBuilder map = (MapBuilder)this.backing;
                map.getClass();
                return new ValuesItr(map, 2);
            }
        }
    }

    @Override
    public boolean remove(final Object o) {
        switch (this.id) {
            default: {
                // AbstractCollection.remove scans this view's iterator for the first equal value
                // and removes it through that iterator.
                return super.remove(o);
            }
            case 0: {
                final MapBuilder map = (MapBuilder)this.backing;
                // The mutability check runs before the lookup, so it applies even when the value
                // is absent.
                map.checkIsMutable();
                final int index = map.indexOfValue(o);
                // A negative index from indexOfValue means no match. Otherwise exactly one entry,
                // the one at that index, is removed.
                if (index < 0) {
                    return false;
                }
                map.removeEntryAt(index);
                return true;
            }
        }
    }

    @Override
    public boolean removeAll(final Collection collection) {
        switch (this.id) {
            default: {
                return super.removeAll(collection);
            }
            case 0: {
                collection.getClass();
                ((MapBuilder)this.backing).checkIsMutable();
                return super.removeAll(collection);
            }
        }
    }

    @Override
    public boolean retainAll(final Collection collection) {
        switch (this.id) {
            default: {
                return super.retainAll(collection);
            }
            case 0: {
                collection.getClass();
                ((MapBuilder)this.backing).checkIsMutable();
                return super.retainAll(collection);
            }
        }
    }

    @Override
    public final int size() {
        switch (this.id) {
            default: {
                return ((PersistentHashMapBuilder)this.backing).size();
            }
            case 0: {
                return ((MapBuilder)this.backing).size;
            }
        }
    }
}
