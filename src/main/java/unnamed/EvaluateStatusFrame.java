package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspension frame of SettingsViewModel.evaluateDictionaryStatus: its label, the resumed value and what later steps need. */
public final class EvaluateStatusFrame extends ContinuationImpl {
    public int label;
    public Object result;
    public Object installed;
    public Object validStatuses;
    public int hasInstalled;
    public final SettingsViewModel host;

    public EvaluateStatusFrame(SettingsViewModel host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells evaluateDictionaryStatus that this frame is being resumed, so it
        // continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SettingsViewModel.evaluateDictionaryStatus(host, this);
    }
}
