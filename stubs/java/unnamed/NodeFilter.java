// Stand-in for the predicate FilteredResultSet applies to each child's value.
package unnamed;

public interface NodeFilter {
    Boolean test(Object value);
}
