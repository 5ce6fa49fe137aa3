package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Renders or disposes content for a given slot object.
 */
public interface SlotRenderer {
    void dispose(Object slot);
    void render(Object slot, at content, Composer composer, int flags);
}
