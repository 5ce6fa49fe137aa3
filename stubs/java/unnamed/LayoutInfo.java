// Stand-in for the lazy layout info ItemPosition keeps (compose-foundation); callers take no members.
package unnamed;

public interface LayoutInfo {
}
