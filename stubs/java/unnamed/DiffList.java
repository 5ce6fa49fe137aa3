// Stand-in for compose-runtime's MutableVector as the node-chain diff reads it (its backing array).
package unnamed;

public final class DiffList {
    public Object[] items;
    public int size;

    public DiffList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }
}
