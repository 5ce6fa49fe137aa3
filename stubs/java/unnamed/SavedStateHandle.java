// Stand-in for lifecycle's SavedStateHandle as SavedStateHandlesProvider reads it (provider.saver): its plain values, saved as
// the library saves them, the keys and the values in two lists.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    public final Map<String, Object> regular = new LinkedHashMap<>();
    public final Provider provider = new Provider(this);

    public static final class Provider {
        public final BundleSaver saver;

        Provider(SavedStateHandle handle) {
            // Only plain values are saved here; lifecycle also saves the state of each registered
            // per-key provider.
            this.saver = () -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("keys", new ArrayList<>(handle.regular.keySet()));
                bundle.putSerializable("values", new ArrayList<>(handle.regular.values()));
                return bundle;
            };
        }
    }
}
