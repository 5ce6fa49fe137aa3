package unnamed;

/**
 * Holds two values of the same type; either may be null.
 */
public final class RangePair {
    public nn1 first;
    public nn1 second;
}
