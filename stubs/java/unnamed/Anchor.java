// Stand-in for compose-runtime's Anchor: a position in the slot table that survives edits.
package unnamed;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
