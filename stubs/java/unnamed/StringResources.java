// Stand-in for compose-ui's stringResource: a string resource read through the composition's Resources.
package unnamed;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(CompositionLocals.localResources)).getString(id);
    }
}
