// Join: compose-ui's Modifier.Companion (the empty modifier, EmptyModifier) under the decompiled name ModifierCompanion.
package unnamed;

public interface ModifierCompanion extends ExpressionNode {
    ModifierCompanion INSTANCE = EmptyModifier.INSTANCE;
}
