/*
 * Turns interaction events into an on/off flag. Start events are appended to a shared list, and
 * end events remove the start event they carry. After each event the MutableState is set to
 * whether the list is non-empty. Index 0 tracks focus and any other index tracks hover.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemsFlowCollector implements FlowCollector {
    public final ArrayList items;
    public final MutableState hasItems;

    /**
     * The list is the caller's and is changed in place, so other holders see the same additions
     * and removals.
     */
    public ItemsFlowCollector(ArrayList items, MutableState hasItems, int index) {
        this.index = index;
        this.items = items;
        this.hasItems = hasItems;
    }

    public final int index;

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        switch (index) {
            case 0:
                Interaction focusInteraction = (Interaction) obj;
                ArrayList focusInteractions = this.items;
                if (focusInteraction instanceof FocusInteractionFocus) {
                    focusInteractions.add(focusInteraction);
                } else if (focusInteraction instanceof FocusInteractionUnfocus) {
                    // remove drops only the first equal entry. An unfocus whose focus is absent
                    // leaves the list unchanged.
                    focusInteractions.remove(((FocusInteractionUnfocus) focusInteraction).focus);
                }
                // The flag is written after every event, including other interaction types that
                // leave the list as it was.
                this.hasItems.setValue(Boolean.valueOf(!focusInteractions.isEmpty()));
                return Unit.INSTANCE;
            default:
                Interaction hoverInteraction = (Interaction) obj;
                ArrayList hoverInteractions = this.items;
                if (hoverInteraction instanceof HoverInteractionEnter) {
                    hoverInteractions.add(hoverInteraction);
                } else if (hoverInteraction instanceof HoverInteractionExit) {
                    // For example, enter A, enter B, exit A leaves [B] and true; a following exit
                    // B leaves an empty list and false.
                    hoverInteractions.remove(((HoverInteractionExit) hoverInteraction).enter);
                }
                this.hasItems.setValue(Boolean.valueOf(!hoverInteractions.isEmpty()));
                return Unit.INSTANCE;
        }

    }
}
