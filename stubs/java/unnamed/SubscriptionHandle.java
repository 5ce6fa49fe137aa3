// Stand-in for compose-runtime's DisposableEffectResult as DisposableEffectImpl closes it.
package unnamed;

public interface SubscriptionHandle {
    void close();
}
