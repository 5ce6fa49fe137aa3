package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspension frame of ImportHost.refreshDictionaries: its label, the resumed value and the repository's result. */
public final class RefreshFrame extends ContinuationImpl {
    public int label;
    public Object result;
    public OperationResult outcome;
    public final ImportHost host;

    public RefreshFrame(ImportHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImportHost.refreshDictionaries(host, "", this);
    }
}
