// Stand-in for androidx.activity's OnBackPressedDispatcher, one per context: callbacks in the order added; Back goes to the
// last enabled one.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class OnBackPressedDispatcher {
    private static final WeakHashMap<Context, OnBackPressedDispatcher> DISPATCHERS = new WeakHashMap<>();
    private final List<Callback> callbacks = new ArrayList<>();

    public static synchronized OnBackPressedDispatcher of(Context context) {
        return DISPATCHERS.computeIfAbsent(context, c -> new OnBackPressedDispatcher());
    }

    public void add(Callback callback) {
        callbacks.add(callback);
    }

    public void remove(Callback callback) {
        callbacks.remove(callback);
    }

    /** Runs the last enabled callback; false when none is enabled (the activity's own Back then applies). */
    public boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.action.invoke();
                return true;
            }
        }
        return false;
    }

    /** OnBackPressedCallback: enabled, and what Back runs. */
    public static final class Callback {
        public boolean enabled;
        public Function0 action;
    }
}
