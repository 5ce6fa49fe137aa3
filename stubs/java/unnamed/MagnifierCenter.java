// Stand-in for compose-foundation's magnifier source-center callback as StateValueSupplier reads it: the position for a packed offset.
package unnamed;

public interface MagnifierCenter {
    long getPosition(long offset);
}
