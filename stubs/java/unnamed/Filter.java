// Stand-in for the filter ActionHandler kind 8 applies to a key.
package unnamed;

public interface Filter {
    boolean accepts(Object key);
}
