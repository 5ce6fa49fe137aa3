// Stand-in for compose-runtime's Anchor: a position in the slot table that survives edits.
package unnamed;

public final class ArgValue {
    public int location;

    public ArgValue(int location) {
        this.location = location;
    }
}
