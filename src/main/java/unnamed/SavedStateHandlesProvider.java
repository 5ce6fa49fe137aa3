/*
 * Saves and restores the state bundles of the saved-state handles kept by a lazily created view
 * model, and acts as a provider for a SavedStateRegistry. performRestore runs once until the next
 * save. It merges the pending state with what the registry restored under the fixed key, then
 * marks itself restored. saveState builds a new bundle from the pending state plus each handle's
 * non-empty saved bundle, then clears the restored flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import com.example.research.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {

    public final SavedStateRegistry registry;
    public boolean restored;
    public Bundle pendingState;
    public final Lazy viewModel;

    public SavedStateHandlesProvider(SavedStateRegistry registry, MainActivity activity) {
        registry.getClass();
        this.registry = registry;
        ContextTask factory = new ContextTask(activity, 7);
        // The view model is created on first use, through a ContextTask bound to the activity.
        this.viewModel = LazyKt.lazy(factory);
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[0];
        Bundle state = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        Bundle pending = this.pendingState;
        if (pending != null) {
            state.putAll(pending);
        }

        // Each handle's bundle is put after the pending state, so it replaces any pending entry
        // with the same key. Handles with nothing saved are left out.
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVM) this.viewModel.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((BundleSaver) ((SavedStateHandle) entry.getValue()).provider.saver).save();
            if (!saved.isEmpty()) {
                key.getClass();
                state.putBundle(key, saved);
            }
        }

        // Clearing the flag lets a later performRestore merge restored state again.
        this.restored = false;
        return state;
    }

    public final void performRestore() {
        if (!this.restored) {
            // The registry hands out the bundle for this key once and drops it. A second call
            // returns null.
            Bundle restoredState = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Pair[] pairs = new Pair[0];
            Bundle state = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
            Bundle pending = this.pendingState;
            if (pending != null) {
                state.putAll(pending);
            }

            if (restoredState != null) {
                // Restored entries are put after pending ones, so they win when keys collide.
                state.putAll(restoredState);
            }

            this.pendingState = state;
            this.restored = true;
            // forces the lazily created view model into existence
            SavedStateHandlesVM viewModel = (SavedStateHandlesVM) this.viewModel.getValue();
        }
    }
}
