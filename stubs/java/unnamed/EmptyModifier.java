// Stand-in for compose-ui's Modifier.Companion: the empty modifier that starts every chain.
package unnamed;

public final class EmptyModifier implements ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Object accept(SuspendFunction2 visitor, Object context) {
        return context;
    }

    @Override
    public boolean evaluate(ProgressListener predicate) {
        return true;
    }

    @Override
    public ExpressionNode then(Modifier other) {
        return CombinedModifier.of(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
