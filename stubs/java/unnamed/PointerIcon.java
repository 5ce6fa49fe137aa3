// Stand-in for compose-ui's PointerIcon interface.
package unnamed;

public interface PointerIcon {
}
