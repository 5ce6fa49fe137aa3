// Stand-in for compose-ui's PointerInputModifierNode (node kind 16): whether it shares input with its siblings and
// whether it takes events outside its bounds for its children (neither, unless a node says so).
package unnamed;

public interface PointerInputModifierNode {
    default boolean sharesInputWithSiblings() {
        return false;
    }

    default boolean interceptsOutOfBoundsEvents() {
        return false;
    }
}
