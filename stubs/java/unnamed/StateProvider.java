// Join: androidx.savedstate's SavedStateRegistry.SavedStateProvider under the decompiled name StateProvider.
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
