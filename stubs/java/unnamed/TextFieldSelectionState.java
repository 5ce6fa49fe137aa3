// Stand-in for compose-foundation's TextFieldSelectionState as ProviderTask reads it: the toolbar mode, the text, focus and
// read-only states, the handles and cursor, the layout coordinates and result, deselect, and the optional callback.
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public abstract class TextFieldSelectionState {
    /** A handle's state: where it is (a packed Offset). */
    public static final class HandleInfo {
        public final long offset;

        public HandleInfo(long offset) {
            this.offset = offset;
        }
    }

    /** The text layout state and its cache (TextLayoutState, TextFieldLayoutStateCache). */
    public interface LayoutCache {
        TextLayoutResult getLayoutResult();
    }

    public static final class LayoutState {
        public final LayoutCache layoutCache;

        public LayoutState(LayoutCache layoutCache) {
            this.layoutCache = layoutCache;
        }
    }

    public State textToolbarState;
    public TransformedTextFieldState textFieldState;
    public State isFocused;
    public LayoutState textLayoutState;
    public State cursorRectState;
    public State readOnly;
    public Function0 callback;

    public abstract Object getSelectionHandleState(boolean isStartHandle, boolean includePosition);

    public abstract HandleInfo getHandleInfo(boolean isStartHandle);

    public abstract Object getDraggingHandle();

    public abstract LayoutCoordinates getTextLayoutCoordinates();

    public abstract FloatRect getCursorRect();

    public abstract long getHandlePosition(boolean isStartHandle);

    public abstract void deselect();
}
