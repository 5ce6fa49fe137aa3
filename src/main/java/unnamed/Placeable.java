package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class Placeable {
    public int width;
    public int height;
    public long position;
    public long density;
    public long constraints;

    public Placeable() {
        density = MeasureConstants.UNSPECIFIED;
    }

    public int getHeight() {
        // The low 32 bits hold the height and the high 32 bits hold the width, so a value of (30L
        // << 32) | 20 gives width 30 and height 20.
        return (int) (constraints & 0xFFFFFFFFL);
    }

    public int getWidth() {
        return (int) (constraints >> 32);
    }

    // Coerces the measured size into the limits and stores half the difference as the offset
    public final void updateSize() {
        this.width = RangesKt.coerceIn((int) (this.constraints >> 32), ConstraintsValue.minWidth(density), ConstraintsValue.maxWidth(density));
        int height = this.height = RangesKt.coerceIn((int) (this.constraints & 0xFFFFFFFFL), ConstraintsValue.minHeight(density), ConstraintsValue.maxHeight(density));
        int width = this.width;
        long size = this.constraints;
        // The offset packs half of each clamped-minus-measured difference, width in the high bits
        // and height in the low bits. For example, a measured width of 100 clamped to 80 gives an
        // x offset of -10.
        this.position = (long) ((width - (int) (size >> 32)) / 2) << 32 | 0xFFFFFFFFL & (height - (int) (size & 0xFFFFFFFFL)) / 2;
    }

    public final void setConstraints(long constraints) {
        // The size is recomputed only on a real change, so setting the same constraints again
        // leaves position untouched.
        if (!IntSizes.isEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            updateSize();
        }
    }

    public final void setDensity(long density) {
        if (!ConstraintsValue.isEqual(this.density, density)) {
            this.density = density;
            updateSize();
        }
    }

    public Object getTag() {
        return null;
    }

    public abstract int getBaseline(AlignmentLine scope);

    public abstract void place(long position, float zIndex, Function1 layer);
}
