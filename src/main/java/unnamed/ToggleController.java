/*
 * Keeps an enabled flag for a group of toggle items and pushes it to them and to a dispatcher.
 * setEnabled stores the flag, then gives each item the new flag ANDed with that item's own enabled
 * field, and calls dispatch with the new flag only after every item has been updated.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class ToggleController {

    public final ToggleDispatcher dispatcher;


    public final ToggleStateHolder stateHolder;


    public Function0 listener;

    public ToggleController(Host host) {
        this.stateHolder = new ToggleStateHolder(this);
        this.dispatcher = new ToggleDispatcher(this, host);
    }

    public final void setEnabled(boolean isEnabled) {
        ToggleState state = this.stateHolder;
        state.enabled = isEnabled;

        ArrayList items = state.items;
        int size = items.size();
        int i = 0;

        while (i < size) {
            Object item = items.get(i);
            i++;
            ToggleItem toggle = (ToggleItem) item;
            boolean enabled = toggle.enabled && isEnabled;
            toggle.update(enabled);
        }

        this.dispatcher.dispatch(isEnabled);
    }
}
