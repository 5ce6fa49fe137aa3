// Stand-in for compose-ui's marker of focus-aware nodes.
package unnamed;

public interface FocusMarker {
}
