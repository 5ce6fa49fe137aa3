package unnamed;

/**
 * Leaf boolean expression: visitors get the node itself, and evaluation is delegated entirely to
 * the predicate.
 */
public interface BooleanNode extends ExpressionNode {
    @Override // unnamed.ExpressionNode
    default Object accept(SuspendFunction2 visitor, Object context) {
        return visitor.invoke(context, this);
    }

    @Override // unnamed.ExpressionNode
    default boolean evaluate(ProgressListener predicate) {
        // The predicate must return a Boolean; null or another type throws here.
        return ((Boolean) predicate.apply(this)).booleanValue();
    }
}
