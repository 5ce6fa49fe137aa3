// Stand-in for the holder of an optional predicate (ActionHandler kind 5; none accepts everything).
package unnamed;

public class PredicateHolder {
    public Predicate predicate;

    public PredicateHolder(Predicate predicate) {
        this.predicate = predicate;
    }
}
