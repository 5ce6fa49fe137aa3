// Stand-in for compose-ui's Measurable with its IntrinsicMeasurable side (min/max intrinsic width and height, as
// IntrinsicMeasureNode calls them); measure(constraints) gives the Placeable.
package unnamed;

public interface Measurable {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Placeable measure(long constraints);
}
