// Stand-in for compose-ui's invalidateMeasurement(node) under the decompiled holder CoreUtils.
package unnamed;

public final class CoreUtils {
    private CoreUtils() {}

    /** compose-ui's invalidateMeasurement(node): nothing is measured in this build. */
    public static void invalidateMeasurement(ModifierNode node) {
    }
}
