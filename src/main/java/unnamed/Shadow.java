/*
 * Immutable text shadow holding a colour, a packed offset and a blur radius. equals compares all
 * three, hashCode mixes all three, and toString prints all three.
 */
package unnamed;

public final class Shadow {
    /**
     * Default with zero blur and zero offset; AndroidTextPaint treats an equal shadow as "clear
     * the shadow layer".
     */
    public static final Shadow NONE = new Shadow(0.0f, ColorValue.fromArgb(4278190080L), 0);
    public final float blurRadius;
    public final long color;
    public final long offset;

    /**
     * The constructor takes blurRadius first, then colour, then offset.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        long otherColor = shadow.color;
        long color = this.color;
        // Colour and offset are compared through their packed longs, and the blur radius with
        // float ==.
        return ColorValue.areEqual(color, otherColor) && Offset.areEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.initMarker;
        int colorHash = Long.hashCode(this.color);
        // The offset is mixed with 31 times the colour hash, and the blur-radius hash is then
        // added.
        return Float.hashCode(this.blurRadius) + TextFormatUtil.mixHash(this.offset, colorHash * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Shadow(color=..., offset=..., blurRadius=...).
        StringBuilder sb = new StringBuilder("Shadow(color=");
        TextFormatUtil.appendColorPart(this.color, sb, ", offset=");
        sb.append(Offset.describe(this.offset));
        sb.append(", blurRadius=");
        return TextFormatUtil.appendFloatPart(sb, this.blurRadius, ')');
    }
}
