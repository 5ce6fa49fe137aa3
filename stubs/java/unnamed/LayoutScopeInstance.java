// Stand-in for a layout scope singleton (a RowScope/ColumnScope instance): the receiver a
// scoped content lambda is invoked with; measuring is a no-op here, so it has no members.
package unnamed;

public final class LayoutScopeInstance {
    public static final LayoutScopeInstance INSTANCE = new LayoutScopeInstance();

    private LayoutScopeInstance() {
    }
}
