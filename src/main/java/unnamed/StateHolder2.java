package unnamed;

public final class StateHolder2 {

    /**
     * This field has no initial value, so it is null until assigned.
     */
    public AppState state;
}
