// Stand-in for compose-ui's TraversableNode: nodes found by their key (getProvidedKey).
package unnamed;

public interface ObserverMarker {
    Object getProvidedKey();
}
