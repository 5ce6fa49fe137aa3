// Stand-in for the decay of a packed Offset that ActionHandler kind 7 applies (state, spec and the decay step).
package unnamed;

public abstract class LongDecayer {
    public Object state;
    public Object spec;

    public abstract long decay(Object state, long value, Object spec);
}
