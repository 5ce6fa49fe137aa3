// Stand-in for paging's PageFetcherSnapshot under the decompiled name PagingHolder, as TaskProducer case 10 reads it: its
// presented state.
package unnamed;

public class PagingHolder {
    public final PagingState state = new PagingState();
}
