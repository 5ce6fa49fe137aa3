package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubscriptionHolder implements Observer {
    public final Function1 provider;
    public SubscriptionHandle handle;

    public SubscriptionHolder(Function1 provider) {
        this.provider = provider;
    }

    /**
     * The handle is created on attach and closed and cleared on dispose. Detach alone leaves it
     * open.
     */
    @Override
    public final void onAttach() {
        this.handle = (SubscriptionHandle) this.provider.invoke(StateFlowOps.effectScope);
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onDispose() {
        SubscriptionHandle subscriptionHandle = this.handle;
        if (subscriptionHandle != null) {
            subscriptionHandle.close();
        }
        this.handle = null;
    }
}
