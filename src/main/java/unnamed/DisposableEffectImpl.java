package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RememberObserver;

public final class DisposableEffectImpl implements RememberObserver {
    public final Function1 provider;
    public SubscriptionHandle handle;

    public DisposableEffectImpl(Function1 provider) {
        this.provider = provider;
    }

    /**
     * The handle is created when remembered and closed and cleared when forgotten. Abandoned alone
     * leaves it open.
     */
    @Override
    public final void onRemembered() {
        // The provider gets the shared effectScope, and its result must be a SubscriptionHandle.
        this.handle = (SubscriptionHandle) this.provider.invoke(StateFlowOps.effectScope);
    }

    /**
     * Compose abandons only observers that were never remembered, so there is no handle to close.
     */
    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        SubscriptionHandle handle = this.handle;
        if (handle != null) {
            handle.close();
        }
        // Cleared so that a second forget does not close the handle twice.
        this.handle = null;
    }
}
