// Stand-in for compose-ui's LayoutModifier: a modifier element that measures its content as a LayoutModifierNode (InputMarker) does.
package unnamed;

public interface LayoutModifier extends Element, InputMarker {
}
