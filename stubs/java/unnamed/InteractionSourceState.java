// Stand-in for compose-foundation's MutableInteractionSource as a modifier argument.
package unnamed;

public interface InteractionSourceState {
}
