/*
 * A PolicyBase subclass that adds no behavior and is shared through its INSTANCE singleton.
 */
package unnamed;

public final class EmptyPolicy extends PolicyBase {

    public static final EmptyPolicy INSTANCE = new EmptyPolicy();

    public EmptyPolicy() {
    }
}
