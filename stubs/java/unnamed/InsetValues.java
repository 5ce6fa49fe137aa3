// Stand-in for compose-foundation's PaddingValues: the left and right padding for a layout direction.
package unnamed;

public interface InsetValues {
    float left(LayoutDir layoutDir);

    float right(LayoutDir layoutDir);
}
