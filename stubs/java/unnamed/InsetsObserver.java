// Stand-in for the observer a node is attached to (InteractionSource.attachObserver).
package unnamed;

public interface InsetsObserver {
}
