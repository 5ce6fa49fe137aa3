// Stand-in for kotlinx.collections.immutable's AbstractPersistentList (compose-runtime's copy), with its members as the tree names them: insertAt = add(index, e), append = add(e),
// appendAll = addAll, filter = removeAll(predicate), setAt = set.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class AbstractPersistentList extends AbstractList<Object> {
    public abstract AbstractPersistentList insertAt(int index, Object element);

    public abstract AbstractPersistentList append(Object element);

    public abstract AbstractPersistentList appendAll(Collection collection);

    public abstract PersistentVectorBuilder builder();

    public abstract AbstractPersistentList filter(CollectionFilter predicate);

    public abstract AbstractPersistentList removeAt(int index);

    public abstract AbstractPersistentList setAt(int index, Object element);
}
