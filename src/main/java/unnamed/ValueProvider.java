/*
 * Supplies a ValueHolder on demand through its single method.
 */
package unnamed;

public interface ValueProvider {
    ValueHolder provideValue();
}
