// Join: kotlin.collections.AbstractList (a read-only list over getSize and get) under the decompiled name.
package unnamed;

import kotlin.collections.AbstractList;

public abstract class AbstractReadOnlyList extends AbstractList {
    /** The decompiled call passes an int the library constructor does not take; it is not used. */
    public AbstractReadOnlyList(int unused) {
        super();
    }
}
