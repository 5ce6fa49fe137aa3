// Stand-in for the text-layout-result provider function VerticalScrollLayoutModifier keeps (compose-foundation); callers
// take no members.
package unnamed;

public interface ResultProvider {
}
