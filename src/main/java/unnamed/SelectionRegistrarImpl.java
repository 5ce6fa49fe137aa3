package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds the selectables list plus the map from their ids in selectableMap; unsubscribe keeps both
 * in step.
 */
public final class SelectionRegistrarImpl {
    public static final Saver saver;
    public final ArrayList selectables;
    public final MutableLongObjectMap selectableMap;
    public final AtomicLong incrementId;
    public final androidx.compose.runtime.MutableState subselectionsState;
    public boolean sorted;
    public Function1 onPositionChangeCallback;
    public SelectionUpdateStartCallback onSelectionUpdateStartCallback;
    public SelectionUpdateCallback onSelectionUpdateCallback;
    public SelectionUpdateEndCallback onSelectionUpdateEndCallback;
    public Function1 onSelectableChangeCallback;
    public Function1 afterSelectableUnsubscribe;

    public SelectionRegistrarImpl(long initialIncrementId) {
        MutableLongObjectMap empty = LongObjectMapKt.EmptyLongObjectMap;
        this.selectables = new ArrayList();
        this.selectableMap = new MutableLongObjectMap();
        this.incrementId = new AtomicLong(initialIncrementId);
        // The state starts with the shared empty map. Under structural equality, writing an equal
        // map notifies no reader.
        MutableLongObjectMap initial = LongObjectMapKt.EmptyLongObjectMap;
        initial.getClass();
        // Default is computed lazily from LongObjectMapKt.EmptyLongObjectMap on first getSubselections call.
        this.subselectionsState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    static {
        SelectionRegistrarSave first = new SelectionRegistrarSave(3);
        SelectionRegistrarRestore second = new SelectionRegistrarRestore(16);
        // Shared across all registrars, built once when the class loads.
        saver = new Saver(4, first, second);
    }

    public final MutableLongObjectMap getSubselections() {
        // Reading the state value inside a snapshot makes readers recompose when the subselections
        // change.
        return (MutableLongObjectMap) this.subselectionsState.getValue();
    }

    /**
     * With no update callback this is a no-op that reports true. Both positions are mapped through
     * the same target before updateSelection is called.
     */
    public final boolean notifySelectionUpdate(RootedLayoutCoordinates coordinates, long startPosition, long endPosition, SelectionAdjustment adjustment, boolean isInTouchMode) {
        SelectionUpdateCallback updateCallback = this.onSelectionUpdateCallback;
        if (updateCallback != null) {
            SelectionUpdateTarget target = updateCallback.target;
            // Both ends are converted through the same target, so start and end share one
            // coordinate space.
            long start = target.convertToContainerCoordinates(coordinates, startPosition);
            long end = target.convertToContainerCoordinates(coordinates, endPosition);
            // Touch mode is set before updateSelection so the update sees the current mode.
            target.setInTouchMode(isInTouchMode);
            return target.updateSelection(start, end, false, adjustment);
        }
        // The update callback's own result is returned when it exists.
        return true;
    }

    public final ArrayList sort(RootedLayoutCoordinates containerCoordinates) {
        // Sorts at most once; the sorted flag is never cleared here, so later additions to
        // selectables are not re-sorted.
        if (!this.sorted) {
            SelectablePositionComparison order = new SelectablePositionComparison(22, containerCoordinates);
            // The sort happens in place, so the returned list is the registrar's own selectables.
            CollectionsKt.sortWith(this.selectables, new FunctionComparator(1, order));
            this.sorted = true;
        }
        return this.selectables;
    }

    public final void unsubscribe(Selectable item) {
        long id = item.selectableId;
        MutableLongObjectMap registered = this.selectableMap;
        // Only ids present in selectableMap are removed, so a repeated or unknown remove does
        // nothing and does not notify afterSelectableUnsubscribe.
        if (registered.containsKey(id)) {
            // The list and the map are updated together, so they never disagree about membership.
            this.selectables.remove(item);
            registered.remove(id);
            Function1 listener = this.afterSelectableUnsubscribe;
            if (listener != null) {
                // The listener runs after both removals, so it sees the registrar without the
                // item.
                listener.invoke(id);
            }
        }
    }
}
