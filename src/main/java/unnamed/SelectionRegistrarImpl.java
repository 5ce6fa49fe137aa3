package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds the items list plus the set of ids in visited; removeItem keeps both in step.
 */
public final class SelectionRegistrarImpl {
    public static final Saver pool;
    public final ArrayList items;
    public final MutableLongObjectMap visited;
    public final AtomicLong idGenerator;
    public final androidx.compose.runtime.MutableState lazyDefault;
    public boolean sorted;
    public Function1 cursor;
    public SelectionUpdateStartCallback policy;
    public SelectionUpdateCallback tree;
    public SelectionUpdateEndCallback snapshot;
    public Function1 head;
    public Function1 tail;

    public SelectionRegistrarImpl(long startProgressId) {
        MutableLongObjectMap empty = LongObjectMapKt.a;
        this.items = new ArrayList();
        this.visited = new MutableLongObjectMap();
        this.idGenerator = new AtomicLong(startProgressId);
        MutableLongObjectMap initial = LongObjectMapKt.a;
        initial.getClass();
        // Default is computed lazily from LongObjectMapKt.a on first getDefault call.
        this.lazyDefault = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    static {
        SelectionRegistrarSave first = new SelectionRegistrarSave(3);
        SelectionRegistrarRestore second = new SelectionRegistrarRestore(16);
        // Shared across all queues, built once when the class loads.
        pool = new Saver(4, first, second);
    }

    public final MutableLongObjectMap getDefault() {
        return (MutableLongObjectMap) this.lazyDefault.getValue();
    }

    /**
     * With no tree this is a no-op that reports true. Both ids are mapped through the same target
     * before updateSelection is called.
     */
    public final boolean applyRange(RootedLayoutCoordinates fetcher, long startProgressId, long endProgressId, SelectionAdjustment callback, boolean filtered) {
        SelectionUpdateCallback tree = this.tree;
        if (tree != null) {
            SelectionUpdateTarget target = tree.target;
            long a = target.convertToContainerCoordinates(fetcher, startProgressId);
            long a2 = target.convertToContainerCoordinates(fetcher, endProgressId);
            target.setInTouchMode(filtered);
            return target.updateSelection(a, a2, false, callback);
        }
        return true;
    }

    public final ArrayList sortedItems(RootedLayoutCoordinates fetcher) {
        // Sorts at most once; the sorted flag is never cleared here, so later additions to items
        // are not re-sorted.
        if (!this.sorted) {
            SelectablePositionComparison order = new SelectablePositionComparison(22, fetcher);
            CollectionsKt.sortWith(this.items, new FunctionComparator(1, order));
            this.sorted = true;
        }
        return this.items;
    }

    public final void removeItem(Selectable item) {
        long id = item.selectableId;
        MutableLongObjectMap registered = this.visited;
        // Only ids present in visited are removed, so a repeated or unknown remove does nothing
        // and does not notify tail.
        if (registered.containsKey(id)) {
            this.items.remove(item);
            registered.remove(id);
            Function1 listener = this.tail;
            if (listener != null) {
                listener.invoke(id);
            }
        }
    }
}
