/*
 * Mutable holder for two range endpoints, both null until assigned.
 */
package unnamed;

public final class RangePair {
    public RangeEndpoint first;
    public RangeEndpoint second;
}
