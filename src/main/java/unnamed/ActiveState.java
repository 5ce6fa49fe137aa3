package unnamed;

/**
 * Marker with one shared instance, ACTIVE, whose text form is "Active".
 */
public final class ActiveState implements StateMarker {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
