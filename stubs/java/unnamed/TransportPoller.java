// Stand-in for the decompiled no-argument lambda class TransportPoller (kind picks the body): ActionHandler kind 23 reads its
// captured source (a drag-and-drop target's MIME entries); kind 7 is the snapshotFlow block SuspendStateLambda reads from a
// ServiceHost, whose body is not in the tree, so it is not rebuilt here.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TransportPoller extends LambdaBase implements Function0<Object> {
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
        throw new IllegalStateException("TransportPoller kind " + this.kind + " has no body in this build");
    }
}
