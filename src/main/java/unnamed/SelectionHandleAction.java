/*
 * Semantics block that sets SelectionHandleInfoKey.DRAG to a SelectionHandleInfo built from
 * several parts: start or end handle, the current position, left or right anchor, and whether the
 * position is specified.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleAction implements Function1 {
    public final PositionSource handlePosition;
    public final boolean isStartHandle;
    public final boolean isLeftSide;

    public SelectionHandleAction(PositionSource handlePosition, boolean isStartHandle, boolean isLeftSide) {
        this.handlePosition = handlePosition;
        this.isStartHandle = isStartHandle;
        this.isLeftSide = isLeftSide;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The position is read on each invocation, so every semantics update carries the latest
        // value. Masking clears the sign bit of each 32-bit half before comparing, so values that
        // differ only in those bits compare alike.
        long current = this.handlePosition.current();
        // the last flag is true when the handle position is specified
        receiver.set(SelectionHandleInfoKey.DRAG, new SelectionHandleInfo(this.isStartHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, current, this.isLeftSide ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (0x7fffffff7fffffffL & current) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
