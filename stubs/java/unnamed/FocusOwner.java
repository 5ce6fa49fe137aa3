// Stand-in for compose-ui's FocusOwner interface.
package unnamed;

public interface FocusOwner {
}
