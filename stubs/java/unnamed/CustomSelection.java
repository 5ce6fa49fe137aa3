// Stand-in for the custom kind of SelectionItem that MultiCaseFunction kind 21 saves with its value.
package unnamed;

public final class CustomSelection implements SelectionItem {
    public final int id;
    public final Object value;

    public CustomSelection(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public int getId() {
        return id;
    }
}
