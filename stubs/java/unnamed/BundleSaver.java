// Stand-in for the saver a SavedStateHandle's provider holds (lifecycle's SavedStateHandle saved-state provider): its state as a Bundle.
package unnamed;

import android.os.Bundle;

public interface BundleSaver {
    Bundle save();
}
