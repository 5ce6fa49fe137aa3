// Stand-in for paging's LoadState (a sealed class there, which Java cannot extend): whether the end of pagination was reached.
package unnamed;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
