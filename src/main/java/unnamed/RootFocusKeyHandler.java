/*
 * Key and layout modifier node at the root of an AndroidComposeView. Key events are mapped to a
 * numeric focus direction and, when the event type is 2, passed to the focus owner's focus search.
 * For forward and backward moves the search leaves unhandled, the Android FocusFinder decides
 * between leaving the event unconsumed and moving focus inside Compose. Measurement wraps the
 * single child at its own size, and bringIntoView forwards a root-relative rectangle to the
 * owner's requestRectangleOnScreen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RootFocusKeyHandler extends KeyInputModifierNode implements InputMarker, InteractionSource, BringIntoViewModifierNode, ObserverMarker, FocusMarker {
    public final AndroidComposeView owner;
    /**
     * Built with this node and handed to layout on every measure; the same instance is reused
     * across measures.
     */
    public final KeyFunction keyFunction = new KeyFunction(2, this);

    public RootFocusKeyHandler(AndroidComposeView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent event) {
        int[] table = KeyCodes.table;
        long key = ComposeKeyEvent.getKey(event);
        Integer viewDirection = null;
        int fallbackDirection = View.FOCUS_FORWARD;
        FocusDirection direction;
        // Direction codes: 1 forward, 2 backward, 3 left, 4 right, 5 up, 6 down, and 7 and 8 for
        // the two paging key groups; codes 1 to 6 match the View focus constants in the switch
        // below. A plain Tab picks 2 when Shift is held, else 1.
        if (Keys.matches(key, Keys.SHIFT_TAB)) {
            direction = new FocusDirection(2);
        } else if (Keys.matches(key, Keys.TAB_FORWARD)) {
            direction = new FocusDirection(1);
        } else if (Keys.matches(key, Keys.TAB)) {
            direction = new FocusDirection(event.isShiftPressed() ? 2 : 1);
        } else if (Keys.matches(key, Keys.DPAD_RIGHT)) {
            direction = new FocusDirection(4);
        } else if (Keys.matches(key, Keys.DPAD_LEFT)) {
            direction = new FocusDirection(3);
        } else if (Keys.matches(key, Keys.DPAD_UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
            direction = new FocusDirection(5);
        } else if (Keys.matches(key, Keys.DPAD_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
            direction = new FocusDirection(6);
        } else if (Keys.matches(key, Keys.MOVE_HOME) || Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.MOVE_END)) {
            direction = new FocusDirection(7);
        } else if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.MOVE_END_ALT)) {
            direction = new FocusDirection(8);
        } else {
            direction = null;
        }
        // Keys with no direction are not consumed.
        if (direction == null) {
            return false;
        }
        int focusDirection = direction.value;
        // Only events of type 2 trigger a focus move; other types with a direction fall through to
        // false.
        if (ComposeKeyEvent.getType(event) == 2) {
            AndroidComposeView owner = this.owner;
            ((FocusOwnerImpl) owner.getFocusOwner()).getClass();
            RectBounds embeddedViewFocusRect = owner.getEmbeddedViewFocusRect();
            FocusOwner focusOwner = owner.getFocusOwner();
            KeyFunction keyFunction = new KeyFunction(1, direction);
            Boolean handled = ((FocusOwnerImpl) focusOwner).dispatchFocusSearch(focusDirection, embeddedViewFocusRect, keyFunction);
            // A null search result is treated like true, so the event is consumed without any
            // further move.
            if (handled != null ? handled.booleanValue() : true) {
                return true;
            }
            // Only forward and backward reach this fallback, so the switch yields FOCUS_FORWARD or
            // FOCUS_BACKWARD, with FOCUS_FORWARD as the default when it yields null.
            if (focusDirection == 1 || focusDirection == 2) {
                switch (focusDirection) {
                    case 1:
                        viewDirection = View.FOCUS_FORWARD;
                        break;
                    case 2:
                        viewDirection = View.FOCUS_BACKWARD;
                        break;
                    case 3:
                        viewDirection = View.FOCUS_LEFT;
                        break;
                    case 4:
                        viewDirection = View.FOCUS_RIGHT;
                        break;
                    case 5:
                        viewDirection = View.FOCUS_UP;
                        break;
                    case 6:
                        viewDirection = View.FOCUS_DOWN;
                        break;
                    default:
                        viewDirection = null;
                        break;
                }
                int nextFocusDirection = viewDirection != null ? viewDirection.intValue() : fallbackDirection;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View view = owner.getRootView();
                View nextView = focusFinder.findNextFocus((ViewGroup) view, owner.getView(), nextFocusDirection);
                // If FocusFinder finds no next view, or only the owner itself, focus moves within
                // Compose and that result is returned. If another view is found, false is returned
                // and the event stays unconsumed.
                if (nextView == null || nextView.equals(owner)) {
                    return ((FocusOwnerImpl) owner.getFocusOwner()).moveFocus(focusDirection);
                }
            }
        }
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, MeasurableItem measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged and the layout takes
        // exactly its size, so a 200 by 80 child gives a 200 by 80 layout.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        MeasureFunction placement = new MeasureFunction(placeable, 0);
        return measureScope.layout(width, height, ScrollDefaults.EMPTY, this.keyFunction, placement);
    }

    @Override
    public final boolean onKeyUpEvent(KeyEvent event) {
        // Key-up events are never consumed here.
        return false;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, BoundsProvider boundsProvider, Continuation frame) {
        // localToRoot(0L) gives the node's origin in root coordinates, and the provided bounds are
        // shifted by it; null bounds skip the request.
        long position = layoutCoordinates.localToRoot(0L);
        RectBounds bounds = (RectBounds) boundsProvider.provide();
        RectBounds translated;
        if (bounds != null) {
            translated = bounds.translate(position);
        } else {
            translated = null;
        }
        if (translated != null) {
            // Float edges are cast to int, truncating toward zero, so a left of 10.7 becomes 10;
            // the request passes false for immediate.
            Rect rect = new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom);
            this.owner.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getProvidedKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final void attachObserver(InsetsObserver insetsObserver) {
    }
}
