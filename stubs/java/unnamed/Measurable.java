// Stand-in for compose-ui's Measurable with its IntrinsicMeasurable side: M/Q/f/R are min/max intrinsic width and height
// as IntrinsicMeasureNode calls them; measure(constraints) gives the Placeable.
package unnamed;

public interface Measurable {
    int M(int height);

    int Q(int height);

    int f(int width);

    int R(int width);

    Placeable measure(long constraints);
}
