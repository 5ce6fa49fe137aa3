// Stand-in for compose-foundation's clip-scrollable bounds (the vertical and horizontal clip shapes).
package unnamed;

public final class ScrollFeatures {
    public static final Object vertical = "VerticalScrollableClipShape";
    public static final Object horizontal = "HorizontalScrollableClipShape";

    private ScrollFeatures() {
    }
}
