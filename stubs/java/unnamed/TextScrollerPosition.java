// Stand-in for compose-foundation's TextFieldScrollerPosition as VerticalScrollLayoutModifier's placement reads it: the
// scroll offset in pixels.
package unnamed;

public final class TextScrollerPosition {
    public float offset;
}
