// Stand-in for the shared empty SetData (androidx.collection's emptyScatterSet).
package unnamed;

public final class SetDefaults {
    private SetDefaults() {
    }

    /**
     * Unlike emptyScatterSet, this shared set can be added to, and every user sees the change.
     */
    public static final SetData EMPTY = new SetData();
}
