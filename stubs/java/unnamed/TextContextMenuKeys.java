// Stand-in for compose-foundation's TextContextMenuKeys: the keys of the items that take the framework's menu ids.
package unnamed;

public final class TextContextMenuKeys {
    private TextContextMenuKeys() {
    }

    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();
}
