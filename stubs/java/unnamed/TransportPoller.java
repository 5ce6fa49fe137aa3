// Stand-in for the decompiled no-argument lambda class TransportPoller (kind picks the body): ActionHandler kind 23 reads its
// captured source (a drag-and-drop target's MIME entries); kind 7 is the snapshotFlow block SuspendStateLambda reads from its
// host: the host's enabled state.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransportPoller extends Lambda<Object> implements Function0<Object> {
    private final Object source;
    public final int kind;

    public TransportPoller(Object source, int kind) {
        super(0);
        this.source = source;
        this.kind = kind;
    }

    public Object getSource() {
        return this.source;
    }

    @Override
    public Object invoke() {
        return this.kind == 7 ? ((FragmentAnimationHost) this.source).enabledState.getValue() : this.source;
    }
}
