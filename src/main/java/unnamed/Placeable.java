/*
 * Base type for a measured layout item. Setting a new measured size or new constraints recomputes
 * the width and height, coerced into the constraints, plus a centring offset between the measured
 * and coerced sizes. Sizes and offsets are packed into longs, with width or x in the high 32 bits
 * and height or y in the low 32.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class Placeable {
    public int width;
    public int height;
    public long apparentToRealOffset;
    public long measurementConstraints;
    public long measuredSize;

    public Placeable() {
        // Starts as UNSPECIFIED until real constraints are set.
        measurementConstraints = MeasureConstants.UNSPECIFIED;
    }

    public int getMeasuredHeight() {
        return (int) (measuredSize & 0xFFFFFFFFL);
    }

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    // Coerces the measured size into the limits and stores half the difference as the offset
    public final void onMeasuredSizeChanged() {
        this.width = RangesKt.coerceIn((int) (this.measuredSize >> 32), ConstraintsValue.minWidth(measurementConstraints), ConstraintsValue.maxWidth(measurementConstraints));
        int height = this.height = RangesKt.coerceIn((int) (this.measuredSize & 0xFFFFFFFFL), ConstraintsValue.minHeight(measurementConstraints), ConstraintsValue.maxHeight(measurementConstraints));
        int width = this.width;
        long size = this.measuredSize;
        // Example: measured 120 by 40, with max width 100 and min height 50, gives width 100,
        // height 50 and offset x -10, y 5. The mask keeps a negative y from sign-extending over x.
        this.apparentToRealOffset = (long) ((width - (int) (size >> 32)) / 2) << 32 | 0xFFFFFFFFL & (height - (int) (size & 0xFFFFFFFFL)) / 2;
    }

    public final void setMeasuredSize(long measuredSize) {
        // The size is recomputed only on a real change, so setting the same size again
        // leaves the offset untouched.
        if (!IntSizes.isEqual(this.measuredSize, measuredSize)) {
            this.measuredSize = measuredSize;
            onMeasuredSizeChanged();
        }
    }

    /**
     * Follows the same rule as setMeasuredSize: only constraints that differ trigger a recompute.
     */
    public final void setMeasurementConstraints(long measurementConstraints) {
        if (!ConstraintsValue.isEqual(this.measurementConstraints, measurementConstraints)) {
            this.measurementConstraints = measurementConstraints;
            onMeasuredSizeChanged();
        }
    }

    public Object getTag() {
        return null;
    }

    public abstract int get(AlignmentLine alignmentLine);

    public abstract void place(long position, float zIndex, Function1 layer);
}
