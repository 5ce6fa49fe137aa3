package unnamed;

/**
 * Renders or disposes content for a given slot object.
 */
public interface SlotRenderer {
    void dispose(Object slot);
    void render(Object slot, at content, jm0 composer, int flags);
}
