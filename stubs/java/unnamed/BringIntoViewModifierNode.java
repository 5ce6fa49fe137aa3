// Stand-in for compose-ui's BringIntoViewModifierNode: brings the given bounds of a layout into view.
package unnamed;

import kotlin.coroutines.Continuation;

public interface BringIntoViewModifierNode {
    Object bringIntoView(LayoutCoordinates layoutCoordinates, BoundsProvider boundsProvider, Continuation frame);
}
