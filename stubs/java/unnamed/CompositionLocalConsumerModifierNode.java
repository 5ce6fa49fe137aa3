// Stand-in for compose-ui's CompositionLocalConsumerModifierNode: a node that reads
// composition locals (FunctionWithArgs.w).
package unnamed;

public interface CompositionLocalConsumerModifierNode {
}
