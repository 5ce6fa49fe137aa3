// Stand-in for paging's PageFetcherSnapshot: its presented state (TaskProducer case 10),
// the state holder under its lock (requestHolder) and the hint flow of each load type (flows), as ViewportHintCoroutine reads them.
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;

public class PageFetcherSnapshot {
    public final PagingState state = new PagingState();
    public final RequestHolder requestHolder = new RequestHolder();
    public final Map<LoadType, Flow<Object>> flows = new EnumMap<>(LoadType.class);
}
