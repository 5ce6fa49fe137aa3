// Stand-in for compose-runtime's DisposableEffectResult as SubscriptionHolder closes it.
package unnamed;

public interface SubscriptionHandle {
    void close();
}
