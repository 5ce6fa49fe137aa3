// Stand-in for the state owner DispatchTask, StateOwnerStep and TransformCoroutine work on: its current value, a flag
// state, and the refresh/applyFlag/sync steps StateOwnerStep runs by kind; runTransform, TransformCoroutine's transform over a scope.
package unnamed;

import androidx.compose.runtime.State;

public interface StateOwner {
    Object currentValue();

    State getFlagState();

    void refresh();

    void applyFlag(boolean flag);

    void sync();

    /** The owner's transform over a scope (TransformCoroutine's second body): nothing in this build feeds it, so it returns at once. */
    static Object runTransform(StateOwner owner, ScopeHolder scope, boolean enabled, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
