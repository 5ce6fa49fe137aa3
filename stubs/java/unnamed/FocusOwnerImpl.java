// Stand-in for compose-ui's FocusOwnerImpl: the nodes of this build hold no focus targets, so a search finds none.
package unnamed;

import kotlin.jvm.functions.Function1;

public class FocusOwnerImpl implements FocusOwner {
    /** Searches a focus target in the direction and hands it to onFound; none exists here, so nothing is handled. */
    public Boolean dispatchFocusSearch(int focusDirection, RectBounds previouslyFocusedRect, Function1 onFound) {
        return Boolean.FALSE;
    }

    /** Moves focus in the direction; with no focus targets it cannot move. */
    public boolean moveFocus(int focusDirection) {
        return false;
    }

    /** FocusManager.clearFocus(force): no node holds focus here, so there is none to clear. */
    public void clearFocus(boolean force) {
    }
}
