// Stand-in for compose-ui's AndroidPointerIconType interface.
package unnamed;

public interface PointerIcon {
}
