/*
 * Zero-argument callback that clears the drag flag on a node's scroll state and stores the given
 * start and end offsets on it. If a listener is configured, it then passes that state to the
 * listener.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollStateReset extends Lambda implements Function0
{
    public final ScrollNode node;
    public final long startOffset;
    public final long endOffset;
    public final ScrollConfig config;
    
    public ScrollStateReset(final ScrollNode node, final long startOffset, final long endOffset, final ScrollConfig config) {
        super(0);
        this.node = node;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.config = config;
    }
    
    @Override
    public final Object invoke() {
        final ScrollState state = this.node.scrollState();
        state.dragging = false;
        this.node.scrollState().startOffset = this.startOffset;
        this.node.scrollState().endOffset = this.endOffset;
        // A null listener is skipped. The listener sees the state only after the flag and both
        // offsets are written.
        final Function1 progressListener = this.config.callbacks.listener();
        if (progressListener != null) {
            progressListener.invoke(this.node.scrollState());
        }
        return Unit.INSTANCE;
    }
}
