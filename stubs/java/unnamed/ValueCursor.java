// Stand-in for the iterator state BlockReader records its current slot on (collection's set-wrapper iterator).
package unnamed;

public final class ValueCursor {
    public int current = -1;
}
