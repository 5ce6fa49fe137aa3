// Stand-in for the end of compose-ui's DrawScope.withTransform under the decompiled holder CommonUtils.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {}

    /** The end of DrawScope.withTransform: the canvas restored, the draw size put back. */
    public static void restoreState(DrawContextState context, long size) {
        context.getCanvas().restore();
        context.size = size;
    }
}
