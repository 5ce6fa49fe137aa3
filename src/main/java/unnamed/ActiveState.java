package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Marker with one shared instance, ACTIVE, whose text form is "Active".
 */
public final class ActiveState implements NotCompleted {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
