/*
 * Abstract contract for a list of floats with indexed reads, positional inserts, clearing and
 * copying.
 */
package unnamed;

public abstract class FloatListBase
{
    public abstract float getFloat(int index);

    public abstract void clear();

    public abstract void insertFloat(float value, int index);

    public abstract FloatListBase copy();

    public abstract int size();
}
