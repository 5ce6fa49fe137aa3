// Stand-in for an entry keyed by an object, with the set of changes recorded for it and the callback they go to.
package unnamed;

public class Entry {
    public Object key;
    public SetData changes;
    public ProgressListener callback;

    public Entry(Object key) {
        this.key = key;
    }
}
