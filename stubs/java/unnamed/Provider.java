// Stand-in for a value supplier (ActionHandler kind 10).
package unnamed;

public interface Provider {
    Object get();
}
