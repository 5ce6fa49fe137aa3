/*
 * One EmptyObject instance, created when the class loads.
 */
package unnamed;

public final class EmptyObject extends EmptyObjectBase {
    public static final EmptyObject instance = new EmptyObject();
}
