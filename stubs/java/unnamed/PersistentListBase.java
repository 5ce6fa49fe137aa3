// Stand-in for kotlinx.collections.immutable's AbstractPersistentList (compose-runtime's copy) under the decompiled name
// PersistentListBase, with its members as the tree names them: insertAt = add(index, e), append = add(e),
// appendAll = addAll, filter = removeAll(predicate), setAt = set.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class PersistentListBase extends AbstractList<Object> {
    public abstract PersistentListBase insertAt(int index, Object element);

    public abstract PersistentListBase append(Object element);

    public abstract PersistentListBase appendAll(Collection collection);

    public abstract PersistentVectorBuilder builder();

    public abstract PersistentListBase filter(CollectionFilter predicate);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase setAt(int index, Object element);
}
