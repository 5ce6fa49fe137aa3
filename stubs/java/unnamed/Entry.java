// Stand-in for an entry keyed by an object, with the set of changes recorded for it.
package unnamed;

public class Entry {
    public Object key;
    public SetData changes;

    public Entry(Object key) {
        this.key = key;
    }
}
