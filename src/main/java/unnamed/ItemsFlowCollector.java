package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Tracks open items from an event stream and publishes whether any remain; index chooses which
 * pair of event types counts.
 */
public final class ItemsFlowCollector implements FlowCollector {
    public final ArrayList items;
    public final MutableState hasItems;

    public ItemsFlowCollector(ArrayList arrayList, MutableState hasItems, int i) {
        this.index = i;
        this.items = arrayList;
        this.hasItems = hasItems;
    }

    public final int index;

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        switch (index) {
            case 0:
                Interaction uiEvent = (Interaction) obj;
                ArrayList arrayList = this.items;
                if (uiEvent instanceof FocusInteractionFocus) {
                    arrayList.add(uiEvent);
                } else if (uiEvent instanceof FocusInteractionUnfocus) {
                    // Removes the item carried by the end event; an unknown item leaves the list
                    // unchanged.
                    arrayList.remove(((FocusInteractionUnfocus) uiEvent).focus);
                }
                // Published after every event, even one of an unrelated type.
                this.hasItems.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return Unit.INSTANCE;
            default:
                Interaction uiEvent2 = (Interaction) obj;
                ArrayList arrayList2 = this.items;
                if (uiEvent2 instanceof HoverInteractionEnter) {
                    arrayList2.add(uiEvent2);
                } else if (uiEvent2 instanceof HoverInteractionExit) {
                    arrayList2.remove(((HoverInteractionExit) uiEvent2).enter);
                }
                this.hasItems.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return Unit.INSTANCE;
        }

    }
}
