// Stand-in for the predicate of ActionHandler kind 5.
package unnamed;

public interface Predicate {
    Object test(Object value);
}
