// Stand-in for kotlin-stdlib's MapBuilder.ValuesItr (kind 2; the tree's BaseHashIterator is its base Itr): the values of
// the live slots in slot order, fail-fast on a concurrent change.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValuesItr extends BaseHashIterator implements Iterator<Object> {
    public final int kind;

    public ValuesItr(MapBuilder map, int kind) {
        this.kind = kind;
        this.backing = map;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public Object next() {
        checkForComodification();
        MapBuilder map = (MapBuilder) this.backing;
        if (this.index >= map.length) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index++;
        Object value = map.valuesArray[this.lastIndex];
        initNext();
        return value;
    }
}
