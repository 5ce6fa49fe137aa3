package unnamed;

/**
 * Offers a suspending entry point and a plain one.
 */
public interface SuspendAction {
    Object runSuspend(uw continuation, Object input);

    Object apply(Object input);
}
