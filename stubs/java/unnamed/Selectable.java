// Stand-in for compose-foundation's Selectable: its selectable id.
package unnamed;

public class Selectable {
    public final long selectableId;

    public Selectable(long selectableId) {
        this.selectableId = selectableId;
    }
}
