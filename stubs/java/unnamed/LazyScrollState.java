// Stand-in for the lazy layout state CollectAndSyncSuspendLambda scrolls (a LazyListState's scrollToItem(index, offset)).
package unnamed;

import kotlin.coroutines.Continuation;

public interface LazyScrollState {
    Object scrollTo(int index, int offset, Continuation continuation);
}
