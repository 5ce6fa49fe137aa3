/*
 * Holds one shared zero-length long array; the static block also builds a MutableLongSet and
 * discards it.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] EmptyLongArray;

    static {
        new androidx.collection.MutableLongSet(0);
        EmptyLongArray = new long[0];
    }
}
