// Stand-in for compose-runtime-saveable's SaveableStateHolderImpl as its saver (MultiCaseFunction kind 24) reads it: the saved
// states by key, and the registries of the keys that are on screen.
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.Map;

public final class SaveableStateHolderImpl {
    public final Map savedStates;
    public final MutableScatterMap registries = new MutableScatterMap();

    public SaveableStateHolderImpl(Map savedStates) {
        this.savedStates = savedStates;
    }
}
