// Stand-in for a layout scope singleton (a RowScope/ColumnScope instance) under the obfuscated name wi0: the receiver a
// scoped content lambda is invoked with; measuring is a no-op here, so it has no members.
package unnamed;

public final class wi0 {
    public static final wi0 a = new wi0();

    private wi0() {
    }
}
