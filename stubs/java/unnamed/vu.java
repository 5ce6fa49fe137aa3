// Stand-in for compose-ui's CompositionLocalConsumerModifierNode under the obfuscated name vu: a node that reads
// composition locals (FunctionWithArgs.w).
package unnamed;

public interface vu {
}
