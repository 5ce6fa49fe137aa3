// Stand-in for the state LayoutUtil.layoutPage runs on, as its frame (LayoutContinuation) keeps it (LayoutContinuation's
// LayoutState; other files use that name for other things); callers take no members.
package unnamed;

public interface PageLayoutState {
}
