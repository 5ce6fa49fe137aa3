package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The suspension frame of SettingsViewModel.refreshDictionaries: its label, the resumed value and the repository's result. */
public final class RefreshFrame extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Holds the repository's result across the suspension, so the resumed call can read it.
     */
    public OperationResult outcome;
    public final SettingsViewModel host;

    public RefreshFrame(SettingsViewModel host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells refreshDictionaries that this frame is being resumed, not
        // passed in by a new call.
        this.label |= Integer.MIN_VALUE;
        return SettingsViewModel.refreshDictionaries(host, "", this);
    }
}
