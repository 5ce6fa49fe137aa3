// Stand-in for the spec part the tree's Defaults passes twice to SpringConfig (owner not identified): its one flag.
package unnamed;

public final class SpecValues {
    public final boolean flag;

    public SpecValues(boolean flag) {
        this.flag = flag;
    }
}
