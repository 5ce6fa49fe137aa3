/*
 * Observer-side contract: implementers must accept an InsetsObserver and by default report
 * enabled, not focused and not pressed.
 */
package unnamed;

public interface InteractionSource extends ObserverMarker {
    void attachObserver(InsetsObserver observer);

    default boolean isEnabled() {
        return true;
    }

    default boolean isFocused() {
        return false;
    }

    default boolean isPressed() {
        return false;
    }
}
