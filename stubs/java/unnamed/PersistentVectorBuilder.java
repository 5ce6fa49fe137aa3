// Join: kotlinx.collections.immutable's PersistentVectorBuilder (compose-runtime's copy) under the decompiled name
// PersistentVectorBuilder: a mutable copy of a persistent list whose build() gives the persistent list again
// (the same list when nothing changed).
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVector;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import java.util.Collection;

public final class PersistentVectorBuilder {
    public final AbstractPersistentList vector;
    public final PersistentList.Builder<Object> builder;
    private boolean changed;

    /** A builder over vector, whose trie root (null for a flat list), tail and root shift are given. */
    public PersistentVectorBuilder(AbstractPersistentList vector, Object[] root, Object[] tail, int rootShift) {
        this(vector, root == null
                ? new SmallPersistentVector<Object>(tail).builder()
                : new PersistentVector<Object>(root, tail, vector.size(), rootShift).builder());
    }

    PersistentVectorBuilder(AbstractPersistentList vector, PersistentList.Builder<Object> builder) {
        this.vector = vector;
        this.builder = builder;
    }

    @SuppressWarnings("unchecked")
    public boolean addAll(Collection collection) {
        boolean added = builder.addAll(collection);
        changed |= added;
        return added;
    }

    public AbstractPersistentList build() {
        return changed ? PersistentVectorTrie.of(builder.build()) : vector;
    }
}
