// Join: compose-ui's Modifier (the stand-in Modifier) under the decompiled name ExpressionNode; every modifier value is one.
package unnamed;

public interface ExpressionNode extends UiModifier {}
