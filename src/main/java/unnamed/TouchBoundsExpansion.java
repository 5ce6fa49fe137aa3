/*
 * Value type for a touch-bounds expansion with fixed dp amounts: equals treats every instance as
 * equal, hashCode combines the constants 10, 40, 10 and 40 with the flag true, and toString prints
 * them.
 */
package unnamed;

public final class TouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchBoundsExpansion)) {
            return false;
        }
        // All the comparisons are between constants, so any two instances compare equal once the
        // type check passes.
        boolean equal = DpUtil.isEqual(10.0f, 10.0f) && DpUtil.isEqual(40.0f, 40.0f);
        equal = equal && DpUtil.isEqual(10.0f, 10.0f);
        return equal && DpUtil.isEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        int start = HashCombiner.combine(40.0f, Float.hashCode(10.0f) * 31, 31);
        int top = HashCombiner.combine(10.0f, start, 31);
        int end = HashCombiner.combine(40.0f, top, 31);
        // The layout-direction flag's hash is added last, matching the isLayoutDirectionAware=true
        // that toString prints.
        return Boolean.hashCode(true) + end;
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpUtil.toString(10.0f) + ", top=" + DpUtil.toString(40.0f) + ", end=" + DpUtil.toString(10.0f) + ", bottom=" + DpUtil.toString(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
