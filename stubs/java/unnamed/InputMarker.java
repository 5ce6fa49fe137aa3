// Stand-in for compose-ui's LayoutModifierNode (RootFocusKeyHandler's layout part): measure(scope, measurable, constraints).
package unnamed;

public interface InputMarker {
    MeasureResult measure(MeasureScope measureScope, MeasurableItem measurable, long constraints);
}
