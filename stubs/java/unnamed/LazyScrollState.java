// Stand-in for the lazy layout state CollectAndSyncSuspendLambda scrolls (a LazyListState's scrollToItem(index, offset)).
// (The continuation is typed Object: the Kotlin callers pass their own frame, which Kotlin forbids for a Continuation parameter.)
package unnamed;

public interface LazyScrollState {
    Object scrollTo(int index, int offset, Object continuation);
}
