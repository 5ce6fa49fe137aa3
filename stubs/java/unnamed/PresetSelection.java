// Stand-in for the preset kind of SelectionItem that MultiCaseFunction kind 21 saves with its value.
package unnamed;

public final class PresetSelection implements SelectionItem {
    public final int id;
    public final Object value;

    public PresetSelection(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public int getId() {
        return id;
    }
}
