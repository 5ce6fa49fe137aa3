// Join: kotlinx.coroutines.internal.ConcurrentLinkedListNode under the decompiled name ev (d = next, i = remove, g = isRemoved).
package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class ev extends ConcurrentLinkedListNode {
    public ev(ev prev) {
        super(prev);
    }

    public final Object d() {
        return getNext();
    }

    public final void i() {
        remove();
    }

    public abstract boolean g();

    @Override
    public final boolean isRemoved() {
        return g();
    }
}
