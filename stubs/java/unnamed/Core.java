// Stand-in for the factory of LayoutNodeAccess' shared CoreInstance.
package unnamed;

public final class Core {
    private Core() {
    }

    public static CoreInstance create() {
        return new CoreInstance();
    }
}
