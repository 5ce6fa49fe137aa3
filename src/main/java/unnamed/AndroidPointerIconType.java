/*
 * Value object that wraps an integer icon type as a PointerIcon. Two instances are equal only when
 * both are exactly this class with the same type, and the hash code is the type itself.
 */
package unnamed;

public final class AndroidPointerIconType implements PointerIcon
{
    public final int type;

    public AndroidPointerIconType(final int type) {
        this.type = type;
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o != null && AndroidPointerIconType.class.equals((o != null) ? o.getClass() : null) && this.type == ((AndroidPointerIconType)o).type);
    }

    @Override
    public int hashCode() {
        return this.type;
    }

    @Override
    public String toString() {
        return new StringBuilder("AndroidPointerIcon(type=").append(this.type).append(')').toString();
    }
}
