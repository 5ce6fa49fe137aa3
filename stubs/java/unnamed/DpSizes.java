// Stand-in for compose-ui-unit's DpSize width and height (a packed DpSize).
package unnamed;

public final class DpSizes {
    private DpSizes() {
    }

    public static float width(long dpSize) {
        return SizeUtils.first(dpSize);
    }

    public static float height(long dpSize) {
        return SizeUtils.second(dpSize);
    }
}
