// Stand-in for compose-ui's Modifier: an ordered chain of elements; foldIn is accept(visitor, initial), all is evaluate.
package unnamed;

public interface Modifier {
    Object accept(SuspendFunction2 visitor, Object context);

    boolean evaluate(ProgressListener predicate);

    default Modifier then(Modifier other) {
        return CombinedModifier.of(this, other);
    }
}
