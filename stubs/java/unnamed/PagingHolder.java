// Stand-in for paging's PageFetcherSnapshot as DictLookupCoroutine reads it: the state holder under its lock (requestHolder)
// and the hint flow of each load type (flows).
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;

public class PagingHolder {
    public final RequestHolder requestHolder = new RequestHolder();
    public final Map<FlowDirection, Flow<Object>> flows = new EnumMap<>(FlowDirection.class);
}
