// Stand-in for an entry keyed by an object, with the set of changes recorded for it and the callback they go to.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Entry {
    public Object key;
    public SetData changes;
    public Function1 callback;

    public Entry(Object key) {
        this.key = key;
    }
}
