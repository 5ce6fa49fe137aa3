/*
 * Contract for rendering composable content under a slot key with a composer and flags, and for
 * disposing of a slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface SaveableStateHolder {
    void dispose(Object slot);
    void render(Object slot, ComposableLambda content, Composer composer, int flags);
}
