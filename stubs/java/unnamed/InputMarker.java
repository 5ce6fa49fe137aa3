// Stand-in for compose-ui's marker of nodes that take input.
package unnamed;

public interface InputMarker {
}
