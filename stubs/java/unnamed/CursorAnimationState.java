// Stand-in for compose-foundation's CursorAnimationState: the cursor's alpha and
// the slot of the running blink job (the blink animation itself is not run: drawing is a no-op here).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CursorAnimationState {
    public volatile Float cursorAlpha = 0.0f;
    public final AtomicReference jobRef = new AtomicReference(null);
}
