package unnamed;

public interface InteractionSource extends NodeElement {
    void attachObserver(ObserverHandle observer);

    /**
     * Implementations that report no state look enabled, unfocused and unpressed.
     */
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
