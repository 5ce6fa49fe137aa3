// Stand-in for the value type RangePair holds twice (owner not identified; no reader in the tree).
package unnamed;

public final class RangeEndpoint {
}
